/*
 * Checks the number extensions on BigDecimal, String and null. Discount rates are clamped to 0..1,
 * and null or unparsable input falls back to 1. Division rounds half up, and a zero divisor gives
 * null or zero. Zero checks ignore scale.
 */
package com.selvelix.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberExtensionsTest {

    /**
     * Compares by value, so 1 and 1.00 match, whereas assertEquals on BigDecimal also compares
     * scale.
     */
    private fun assertValue(expected: String, actual: BigDecimal) =
        assertTrue("$expected != $actual", actual.sameValueAs(BigDecimal(expected)))

    @Test
    fun discountRateIsRoundedToFourPlacesAndKeptBetweenZeroAndOne() {
        // 0.85555 rounded half up to four places is 0.8556; assertEquals here also fixes the scale
        // at 4.
        assertEquals(BigDecimal("0.8556"), "0.85555".checkDiscountRateToBigDecimal())
        assertValue("1", "1.5".checkDiscountRateToBigDecimal())
        assertValue("0", "-0.2".checkDiscountRateToBigDecimal())
        assertValue("1", null.checkDiscountRateToBigDecimal())
        assertValue("1", "x".checkDiscountRateToBigDecimal())
    }

    @Test
    fun divisionByZeroGivesNullOrZeroAndOtherwiseRoundsHalfUp() {
        assertEquals(BigDecimal("3.33"), BigDecimal.TEN.div2(BigDecimal(3)))
        assertEquals(BigDecimal("0.6667"), BigDecimal(2).div4(BigDecimal(3)))
        // A zero divisor of any scale, here 0.00, gives null from safeDivOrNull, while div2 below
        // gives ZERO.
        assertNull(BigDecimal.TEN.safeDivOrNull(BigDecimal("0.00"), 2))
        assertEquals(BigDecimal.ZERO, BigDecimal.TEN.div2(BigDecimal.ZERO))
        // 2.345 rounded half up to two places is 2.35.
        assertEquals(BigDecimal("2.35"), BigDecimal("2.345").toDecimal2())
    }

    @Test
    fun zeroChecksIgnoreScaleAndTreatNullOrUnparsableAsZero() {
        assertTrue(BigDecimal("0.000").isNullOrZero())
        assertTrue((null as BigDecimal?).isNullOrZero())
        assertTrue("abc".isZero())
        assertFalse("0.01".isZero())
        assertTrue(BigDecimal("1.0").sameValueAs(BigDecimal("1.00")))
        assertEquals(BigDecimal.ZERO, null.toBigDecimalOrZero())
    }
}
