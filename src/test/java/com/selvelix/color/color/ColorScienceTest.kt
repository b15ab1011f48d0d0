/*
 * Checks ColorScience's spectrum-to-XYZ and Lab conversion with flat spectra, whose results can be
 * worked out by hand.
 */
package com.selvelix.color.color

import com.selvelix.color.color.ColorScience.toColorSpace
import com.selvelix.color.color.ColorScience.toXyz
import org.junit.Assert.assertEquals
import org.junit.Test

/** Spectrum to XYZ and Lab with the ASTM E2022 weights of D65 and the 10° observer. */
class ColorScienceTest {

    /**
     * 31 samples from 400 nm in 10 nm steps cover 400 to 700 nm.
     */
    private fun flat(value: Double) = ColorScience.buildSpectroData(400, 10, *DoubleArray(31) { value })

    @Test
    fun aPerfectWhiteIsTheD65TenDegreeWhitePoint() {
        val xyz = flat(1.0).toXyz()
        assertEquals(94.81, xyz.x, 0.05)
        assertEquals(100.0, xyz.y, 1e-6)
        assertEquals(107.30, xyz.z, 0.05)
        val white = flat(1.0).toColorSpace()
        assertEquals(100.0, white.labch.l, 0.05)
        assertEquals(0.0, white.labch.a, 0.05)
        assertEquals(0.0, white.labch.b, 0.05)
    }

    @Test
    fun aGreyKeepsItsLightnessAndHasNoHue() {
        // A flat 50 % gives Y = 50, so L* = 116 · 0.5^(1/3) − 16 ≈ 76.07, and a flat spectrum
        // keeps a and b, and so chroma, at 0.
        val grey = flat(0.5).toColorSpace().labch
        assertEquals(76.07, grey.l, 0.05)
        assertEquals(0.0, grey.c, 0.05)
    }

    @Test
    fun weightsFollowEachSamplesSpacing() {
        // A 10 nm conversion runs first, so the 20 nm one right after must use weights for its own
        // spacing.
        flat(1.0).toXyz()
        // 16 samples at 20 nm span the same 400 to 700 nm, and the weights must still bring a
        // perfect white to Y = 100.
        val white = ColorScience.buildSpectroData(400, 20, *DoubleArray(16) { 1.0 }).toXyz()
        assertEquals(100.0, white.y, 1e-6)
    }
}
