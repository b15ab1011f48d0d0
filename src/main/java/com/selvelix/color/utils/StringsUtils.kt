/*
 * Formats vehicle and colour labels, converts between percent and discount-rate strings, adds a
 * PNG format parameter to image URLs and checks plate and VIN text, all through stateless static
 * helpers. The three handleVehicleSpecString overloads turn their input into an ArrayList<String>
 * and pass it to the list version, which alone builds the styled text.
 */
package com.selvelix.color.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.selvelix.color.R
import com.selvelix.color.bean.dto.VehicleSpecNames
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2
import com.selvelix.common.utils.ResUtils
import java.math.BigDecimal
import java.math.RoundingMode

class StringsUtils {

    companion object {

        /**
         * Joins the non-empty names with "/", then appends colorCode in bold and year in plain
         * style. Each segment gets a leading "/" only when text already exists, so ["A","","B"],
         * 2020, "X1" gives "A/B/X1/2020" with only X1 bold. When isReturnDefaultValue is true, an
         * empty result becomes the empty_vehicle_info string.
         */
        @JvmStatic
        fun handleVehicleSpecString(
            vehicleSpecsName: ArrayList<String>?,
            year: Int?,
            colorCode: String?,
            isReturnDefaultValue: Boolean = false
        ): SpannableStringBuilder {

            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append(vehicleSpecsName?.filter { it.isNotEmpty() }?.joinToString("/").orEmpty())

            // Appends a "/"-separated segment, bold unless needMatchStyle is false
            fun handle(s: String, needMatchStyle: Boolean = true) {
                if (spanBuilder.isNotEmpty())
                    spanBuilder.append("/")
                val start = spanBuilder.length
                spanBuilder.append(s)
                if (needMatchStyle)
                    // EXCLUSIVE_EXCLUSIVE stops the bold from spreading onto the year segment
                    // appended right after it.
                    spanBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        spanBuilder.length,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
            }

            if (!colorCode.isNullOrEmpty())
                handle(colorCode)
            if (!year.isNullOrZero())
                handle(year.toString(), false)
            if (isReturnDefaultValue && spanBuilder.isEmpty())
                spanBuilder.append(ResUtils.getString(R.string.empty_vehicle_info))
            return spanBuilder
        }

        @JvmStatic
        fun handleVehicleSpecString(
            vehicleSpecsString: String?,
            year: Int?,
            colorCode: String?,
            isReturnDefaultValue: Boolean = false
        ): SpannableStringBuilder {
            return handleVehicleSpecString(
                ArrayList<String>().apply {
                    // Segments are separated by "^" and empty pieces are dropped, so "A^^B" yields
                    // [A, B] and a null string yields an empty list.
                    addAll(vehicleSpecsString?.split("^")?.filter { it.isNotEmpty() }.orEmpty())
                },
                year,
                colorCode,
                isReturnDefaultValue
            )
        }

        @JvmStatic
        fun handleVehicleSpecString(
            vehicleSpecName: VehicleSpecNames?,
            year: Int?,
            colorCode: String?,
            isReturnDefaultValue: Boolean = false
        ): SpannableStringBuilder {
            return handleVehicleSpecString(
                ArrayList<String>().apply {
                    addAll(vehicleSpecName.orEmpty())
                },
                year,
                colorCode,
                isReturnDefaultValue
            )
        }

        @JvmStatic
        fun handleColorCodeAndName(colorName: String?, colorCode: String?): String {
            // Null or empty parts are dropped, so ("Red", null) gives "Red" and two empty parts
            // give an empty string.
            return arrayOf(colorName, colorCode).filter { !it.isNullOrEmpty() }.joinToString("/")
        }

        @JvmStatic
        fun handleDisplayName(
            colorSerialNo: String?,
            colorName: String?,
            colorCode: String?
        ): String {
            // The name comes before the serial number. Only when both are empty does run return
            // null, which lets the elvis operator fall back to colorCode, or to "" if that is null
            // too. For example, ("S1", "Red", "C9") gives "Red/S1".
            return ArrayList<String>().run {
                if (!colorName.isNullOrEmpty())
                    add(colorName)
                if (!colorSerialNo.isNullOrEmpty())
                    add(colorSerialNo)
                if (isNotEmpty())
                    joinToString("/")
                else null
            } ?: colorCode.orEmpty()
        }

        @JvmStatic
        fun handleImageUrlFormatPNG(imageUrl: String?): String? {
            // Null, empty or already processed URLs come back unchanged, so a second call never
            // adds the parameter twice. An existing query string gets "&", so "a.jpg?w=1" becomes
            // "a.jpg?w=1&x-oss-process=image/format,png".
            if (imageUrl.isNullOrEmpty() || imageUrl.contains("x-oss-process"))
                return imageUrl
            return "${imageUrl}${if (imageUrl.contains("?")) "&" else "?"}x-oss-process=image/format,png"
        }

        @JvmStatic
        fun handlePercentToDiscountRate(percent: String?): String {
            // The percent keeps two decimals, so the rate keeps four: 85.5 gives 0.8550.
            val rate = percent.toBigDecimalOrZero().toDecimal2().divide(BigDecimal(100), 4, RoundingMode.HALF_EVEN)
            // Clamps the result to 0..1: 120 gives 1.2000 and returns "1", and -5 returns "0".
            // In-range values use toPlainString, which avoids exponent notation.
            return when {
                rate > BigDecimal.ONE -> {
                    "1"
                }
                rate < BigDecimal.ZERO -> {
                    "0"
                }
                else -> {
                    rate.toPlainString()
                }
            }
        }

        @JvmStatic
        fun handleDiscountRateToPercent(rate: String?): String {
            // Works the other way from handlePercentToDiscountRate: 0.855 times 100 gives 85.5
            // before toDecimal2. Results above 100 return "100" and negative results return "0".
            val percent = rate.toBigDecimalOrZero().multiply(BigDecimal(100)).toDecimal2()
            return when {
                percent > BigDecimal(100) -> {
                    "100"
                }
                percent < BigDecimal.ZERO -> {
                    "0"
                }
                else -> {
                    percent.toPlainString()
                }
            }
        }

        @JvmStatic
        fun matchPlatNo(plate: String?): Boolean {
            // With spaces removed, the plate must be 7 or 8 characters. It needs one character
            // from the listed set or A-Z, then one letter, then four letters or digits, then one
            // or two letters, digits or listed suffix characters.
            val regex = Regex("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1,2}$")
            return plate?.replace(" ", "")?.let { regex.matches(it) } ?: false
        }

        @JvmStatic
        fun matchVin(vin: String?): Boolean {
            val regex = Regex("^[A-Z0-9]{17}")
            // Regex.matches tests the whole string, so only exactly 17 uppercase letters or digits
            // pass once spaces are removed. Null returns false.
            return vin?.replace(" ", "")?.let { regex.matches(it) } ?: false
        }

        @JvmStatic
        fun handleFormulaPaintTypeString(message: String?): String {
            // Removes every occurrence of that literal, and null yields an empty string.
            return message?.replace("水性", "") ?: ""
        }
    }
}
