/*
 * Turns a sampled spectrum into colour coordinates and compares colours. toColorSpace chains
 * toXyz, which weights the spectrum by an illuminant and colour-matching functions, then toLab,
 * which gives L*a*b* with chroma and hue against a chosen white, then toRgb, which gives clamped
 * 8-bit RGB. The XYZ weight tables are the only shared state; toXyz builds them with
 * lagrangeCoefficientsASTME2022 and keeps them in sdToXyzCache. Colours are compared by plain Lab
 * distance through the minus operators, or by deltaECMC.
 */
package com.selvelix.color.color

import java.util.EnumMap
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

object ColorScience {

    data class Xyz(val x: Double, val y: Double, val z: Double)
    data class Labch(val l: Double, val a: Double, val b: Double, val c: Double, val h: Double)
    data class Rgb(val r: Int, val g: Int, val b: Int)


    data class ColorSpace(
        val xyz: Xyz,
        val labch: Labch,
        val rgb: Rgb
    )

    fun buildSpectroData(start:Int, interval:Int, vararg data:Double) = DoubleShape(start, interval, *data)

    /**
     * Euclidean distance over l, a and b only; c and h are ignored. Example: (50, 0, 0) to (53, 4,
     * 0) gives sqrt(9 + 16) = 5.
     */
    operator fun Labch.minus(target: Labch) = sqrt((l - target.l).pow(2) + (a - target.a).pow(2) + (b - target.b).pow(2))
    operator fun ColorSpace.minus(target: ColorSpace) = labch - target.labch

    /**
     * Keyed by illuminant, then by a list of CMFS type, sample start, interval and value count;
     * each entry holds normalised weight rows, and entries are never removed.
     */
    private val sdToXyzCache by lazy { EnumMap<IlluminantType, MutableMap<List<Any>, DoubleArrayShape>>(IlluminantType::class.java) }


    fun DoubleShape.toColorSpace(
        illuminantType: IlluminantType = IlluminantType.D65,
        cmfsType: CmfsType = CmfsType.CIE10D,
        xyz2LabIlluminant: Xyz2LabIlluminant = Xyz2LabIlluminant.XYZ2LABCH_10_D65
    ): ColorSpace {
        val xyz = toXyz(illuminantType, cmfsType)
        val labch = xyz.toLab(xyz2LabIlluminant)
        // toRgb decodes Lab against its own fixed white values, independent of xyz2LabIlluminant.
        val rgb = labch.toRgb()
        return ColorSpace(
            xyz,
            labch,
            rgb
        )
    }

    /**
     * Cube root of t over the white's component above (6/29)^3, about 0.008856, and a straight
     * line below; a ratio of 1 gives 1, a ratio of 0 gives 4/29.
     */
    private fun intermediateLightnessCIE1976(t: Double, xyzRefWhite: Double): Double{
        val tr = t/xyzRefWhite
        val tName = if (tr > (6.0 / 29.0).pow(3)) tr.pow(1.0 / 3.0) else (1.0 / 3.0) * (29.0 / 6.0).pow(2.0) * tr + 4.0 / 29.0
        return tName
    }

    fun Xyz.toLab(xyz2LabIlluminant: Xyz2LabIlluminant = Xyz2LabIlluminant.XYZ2LABCH_10_D65): Labch {
        val xyzRefWhite = xyz2LabIlluminant.values
        val fx = intermediateLightnessCIE1976(x, xyzRefWhite[0])
        val fy = intermediateLightnessCIE1976(y, xyzRefWhite[1])
        val fz = intermediateLightnessCIE1976(z, xyzRefWhite[2])

        // Y equal to the white's Y gives fy = 1 and L = 100; Y = 0 gives fy = 4/29 and L = 0.
        val l = 116.0 * fy - 16.0
        val a = 500.0 * (fx - fy)
        val b = 200.0 * (fy - fz)

        val c = sqrt(a * a + b * b)

        // The axes are handled first so atan never divides by a = 0; a = b = 0 falls into the
        // third branch and gives 0.
        val h = when {
            a == 0.0 && b > 0.0 -> 90.0
            a == 0.0 && b < 0.0 -> 270.0
            a >= 0 && b == 0.0 -> 0.0
            a < 0 && b == 0.0 -> 180.0
            else -> 57.3 * atan(b / a) + run {
                if (a > 0 && b > 0) 0.0
                else if (a < 0) 180.0
                else 360.0
            }

        }
        return Labch(l, a, b, c, h)
    }


    fun DoubleShape.toXyz(
        illuminantType: IlluminantType = IlluminantType.D65,
        cmfsType: CmfsType = CmfsType.CIE10D
    ): Xyz{
        // Weights are built on the first use of each illuminant/CMFS pair with the sample's start,
        // spacing and length, and reused afterwards exactly as built.
        val restrictedSD = sdToXyzCache.computeIfAbsent(illuminantType) {
            HashMap()
        }.computeIfAbsent(listOf(cmfsType, start, this.interval, this.values.size)) {
            val ill = illuminantType.shape
            val cmfs = cmfsType.shape
            val intersectStart = maxOf(ill.start, cmfs.start)
            val intersectEnd = minOf(ill.end, cmfs.end)
            val interval = minOf(ill.interval, cmfs.interval)
            // Rows are one per sample-spaced wavelength across the overlap: 360 to 780 at 10 gives
            // 43 rows.
            val step = (intersectEnd - intersectStart) / this.interval + 1
            val tailP = Array(step) { DoubleArray(3) }
            // Values on the finer grid with gaps dropped, so positions in these arrays count fine
            // steps from intersectStart.
            val illuminantWithCmfs = (intersectStart..intersectEnd step interval).mapNotNull {
                ill[it]
            }.toDoubleArray()
            val cmfAcrossIlluminants = (intersectStart..intersectEnd step interval).mapNotNull {
                cmfs[it]
            }.toTypedArray()

            for (index in (intersectStart..intersectEnd step this.interval).withIndex()){
                cmfs[index.value]?.also {
                    tailP[index.index] = it.map { value ->
                        value * (ill[index.value] ?: 0.0)
                    }.toDoubleArray()
                }
            }

            // Both tables treat this.interval as the number of fine steps per sample step; row k
            // is the point k + 1 steps past a sample wavelength.
            val cmfsTailsLagrangeCoefficients = lagrangeCoefficientsASTME2022(this.interval, LagrangeCoefficientsType.BOUNDARY)
            val cmfsNonTailsLagrangeCoefficients = lagrangeCoefficientsASTME2022(this.interval, LagrangeCoefficientsType.INNER)

            val intensity = cmfAcrossIlluminants.size
            val rankCmfsLagrangeCoefficients = cmfsNonTailsLagrangeCoefficients.size
            // Fine index of the first point inside the last full sample step: 421 points at
            // interval 10 give 421 - 0 - 1 - 9 = 411, so points 411 to 419 precede the last sample
            // at 420.
            val shiftRank = intensity - (intensity - 1).rem(this.interval) - 1 - rankCmfsLagrangeCoefficients
            val cmfsTails = tailP.size - 1
            // For each of X, Y and Z, fine points in the first sample step go to the first three
            // rows, the last full step to the last three rows with the boundary table mirrored,
            // each inner step to the four surrounding rows, and leftovers to the last row.
            repeat(3) { i ->
                repeat(rankCmfsLagrangeCoefficients) { k ->
                    repeat(3) { j ->
                        tailP[j][i] = tailP[j][i] + cmfsTailsLagrangeCoefficients[k][j] * illuminantWithCmfs[k + 1] * cmfAcrossIlluminants[k + 1][i]
                    }
                }
                repeat(rankCmfsLagrangeCoefficients) { k ->
                    for (l in cmfsTails downTo cmfsTails - 2) {
                        tailP[l][i] = tailP[l][i] + cmfsTailsLagrangeCoefficients[rankCmfsLagrangeCoefficients - k - 1][cmfsTails - l] * illuminantWithCmfs[k + shiftRank] * cmfAcrossIlluminants[k + shiftRank][i]
                    }
                }
                // Fine point (j + 1) * interval + 1 + k lies between rows j + 1 and j + 2.
                repeat(tailP.size - 3) { j ->
                    repeat(rankCmfsLagrangeCoefficients) { k ->
                        tailP[j][i] = tailP[j][i] + cmfsNonTailsLagrangeCoefficients[k][0] * illuminantWithCmfs[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k] * cmfAcrossIlluminants[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k][i]
                        tailP[j + 1][i] = tailP[j + 1][i] + cmfsNonTailsLagrangeCoefficients[k][1] * illuminantWithCmfs[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k] * cmfAcrossIlluminants[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k][i]
                        tailP[j + 2][i] = tailP[j + 2][i] + cmfsNonTailsLagrangeCoefficients[k][2] * illuminantWithCmfs[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k] * cmfAcrossIlluminants[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k][i]
                        tailP[j + 3][i] = tailP[j + 3][i] + cmfsNonTailsLagrangeCoefficients[k][3] * illuminantWithCmfs[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k] * cmfAcrossIlluminants[(j + 1) * (rankCmfsLagrangeCoefficients + 1) + 1 + k][i]
                    }
                }
                for (j in intensity - (intensity - 1).rem(this.interval) until intensity){
                    tailP[cmfsTails][i] = tailP[cmfsTails][i] + illuminantWithCmfs[j] * cmfAcrossIlluminants[j][i]
                }
            }

            val ily = tailP.sumOf { it[1] }

            // Scales so the Y column sums to 100, making a sample of 1 at every row give Y = 100.
            val y100 = 100.0 / ily

            tailP.forEach { data -> data.indices.forEach { data[it] = data[it] * y100 } }

            // A sample starting at 400 against an overlap from 360 at interval 10 gives row 4.
            // Rows outside the sample fold into its first or last row, so uncovered wavelengths
            // count at the nearest sampled end; a sample starting before intersectStart gives a
            // negative index, which take rejects.
            val startWelterIndex = (start - intersectStart) / this.interval
            val endWelterIndex = startWelterIndex + this.values.size

            tailP.take(startWelterIndex).forEach {
                it.indices.forEach { index -> tailP[startWelterIndex][index] += it[index] }
            }

            tailP.drop(endWelterIndex).forEach {
                it.indices.forEach { index -> tailP[endWelterIndex - 1][index] += it[index] }
            }

            DoubleArrayShape(intersectStart, this.interval, *tailP)
        }

        val xyz = DoubleArray(3)
        // A missing sample value counts as 0, and a wavelength without a weight row adds nothing.
        for (pos in start..end step interval) {
            val sdValue = this[pos] ?: 0.0
            restrictedSD[pos]?.forEachIndexed { index, ncValue ->
                xyz[index] += ncValue * sdValue
            }
        }
        return Xyz(xyz[0], xyz[1], xyz[2])
    }

    /**
     * Lagrange basis weights for the interval - 1 points between sample wavelengths, at (k + 1) /
     * interval. BOUNDARY uses nodes 0 to 2; INNER adds 1 and uses nodes 0 to 3. For interval 10,
     * BOUNDARY at t = 0.1 gives 0.855, 0.19 and -0.045, summing to 1; interval 1 gives no rows.
     */
    private fun lagrangeCoefficientsASTME2022(interval:Int, type: LagrangeCoefficientsType): Array<DoubleArray> {
        val step = interval - 1
        val t = DoubleArray(step)
        val delta = 1.0 / interval
        repeat(step) {
            t[it] = (it + 1) * delta
        }
        val jMaxBoundary: Int
        if (type == LagrangeCoefficientsType.INNER) {
            jMaxBoundary = 4
            repeat(step) {
                t[it] += 1.0
            }
        } else jMaxBoundary = 3
        val seq = IntArray(jMaxBoundary) { it }
        return t.map { sample ->
            seq.map { j ->
                val sequenceWithoutJ = seq.filter { it != j }
                sequenceWithoutJ.map { k ->
                    (sample - seq[k]) / (seq[j] - seq[k])
                }.reduce { acc, current ->
                    acc * current
                }
            }.toDoubleArray()
        }.toTypedArray()
    }

    fun Labch.toRgb(): Rgb {
        val y = (l + 16.0) / 116.0
        val x = a / 500.0 + y
        val z = y - b / 200.0

        // Inverts intermediateLightnessCIE1976; 7.787 is (1/3)(29/6)^2 rounded, the slope of its
        // linear segment.
        fun toLinear(v: Double) = if (v > 6.0 / 29.0) v.pow(3.0) else (v - 4.0 / 29.0) / 7.787

        val tx = 0.95047 * toLinear(x)
        val ty = 1.00000 * toLinear(y)
        val tz = 1.08883 * toLinear(z)

        // XYZ to linear sRGB; out-of-gamut colours give values below 0 or above 1.
        val r = (3.2406 * tx - 1.5372 * ty - 0.4986 * tz)
        val g = (-0.9689 * tx + 1.8758 * ty + 0.0415 * tz)
        val bVal = (0.0557 * tx - 0.2040 * ty + 1.0570 * tz)

        // sRGB transfer curve; negative inputs take the linear branch and stay negative.
        fun gammaCorrect(c: Double) = if (c > 0.0031308) 1.055 * c.pow(1.0 / 2.4) - 0.055
        else 12.92 * c

        val rR = gammaCorrect(r)
        val rG = gammaCorrect(g)
        val rB = gammaCorrect(bVal)

        val max = 255.0

        // toInt truncates before clamping, so 0.9999 becomes 254 and negatives become 0.
        return Rgb(
            r = (rR * max).toInt().coerceAtMost(255).coerceAtLeast(0),
            g = (rG * max).toInt().coerceAtMost(255).coerceAtLeast(0),
            b = (rB * max).toInt().coerceAtMost(255).coerceAtLeast(0),
        )
    }


    /**
     * The first colour is the reference: sl, sc, t, f and sh use only l1 and c1, so swapping the
     * colours can change the result. The hue term has no argument dividing it.
     */
    fun deltaECMC(
        l1: Double, a1: Double, b1: Double,
        l2: Double, a2: Double, b2: Double,
        argL: Double = 2.0, //lightness sensibility
        argC: Double = 1.0  //chroma sensibility
    ): Double {
        // Calculate C1 and C2 (chroma)
        val c1 = sqrt(a1 * a1 + b1 * b1)
        val c2 = sqrt(a2 * a2 + b2 * b2)

        // Calculate SL, SC weighting functions
        val sl = if (l1 < 16) 0.511 else 0.040975 * l1 / (1 + 0.01765 * l1)
        val sc = 0.0638 * c1 / (1 + 0.0131 * c1) + 0.638

        // Calculate T (hue-dependent term), with the hue angle in [0, 360)
        val h1 = (atan2(b1, a1) * 180 / PI).mod(360.0)
        val t = if (h1 in 164.0..345.0) {
            abs(cos((h1 + 168) * PI / 180) * 0.2) + 0.56
        } else {
            abs(cos((h1 + 35) * PI / 180) * 0.4) + 0.36
        }

        // Calculate F and SH
        val c1Pow4 = c1 * c1 * c1 * c1
        val f = sqrt(c1Pow4 / (1900 + c1Pow4))
        val sh = (t * f + 1 - f) * sc

        // Delta H
        val dc = c1 - c2
        // Squared hue difference without angles: squared a, b distance minus squared chroma
        // difference.
        val dh2 = (a1 - a2).pow(2) + (b1 - b2).pow(2) - dc.pow(2)

        // CMC Delta E
        return sqrt(
            ((l1 - l2) / (argL * sl)).pow(2) +
                (dc / (argC * sc)).pow(2) + dh2 / (sh * sh)
        )
    }
}
