/*
 * Checks AmountUtils formatting with the ¥ mark, the size span on the integer part, and
 * NumberUtils.getPeekHeight against the Robolectric screen size.
 */
package com.selvelix.common.utils

import android.text.style.AbsoluteSizeSpan
import com.selvelix.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AmountUtilsTest {

    @Test
    fun amountsAreRoundedHalfUpToTwoPlacesWithTheMark() {
        // 12.345 rounds half up to 12.35. Unparsable or null input gives 0.00 with the mark, and
        // isMark = false drops the mark but keeps two places.
        assertEquals("¥ 12.35", AmountUtils.amountFormatWithMark("12.345"))
        assertEquals("¥ 0.00", AmountUtils.amountFormatWithMark("abc"))
        assertEquals("¥ 0.00", AmountUtils.amountFormatWithMark(null))
        assertEquals("3.10", AmountUtils.amountFormatWithMark("3.1", isMark = false))
        // amountWithMark only prefixes the mark, without formatting: empty stays empty and 5 stays
        // 5.
        assertEquals("", AmountUtils.amountWithMark(""))
        assertEquals("¥ 5", AmountUtils.amountWithMark("5"))
    }

    @Test
    fun onlyTheIntegerPartOfASmallAmountIsEnlarged() {
        // 1234.5 is formatted as 1234.50 with the mark. Exactly one AbsoluteSizeSpan covers the
        // integer digits 1234 at the size passed in, and null input gives empty text.
        val text = AmountUtils.amountSmallFormatWithMark("1234.5", 18)
        assertEquals("¥ 1234.50", text.toString())
        val spans = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals("1234", text.substring(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])))
        assertEquals(18, spans[0].size)
        assertEquals(0, AmountUtils.amountSmallWithMark(null, 18).length)
    }

    @Test
    fun peekHeightIsTheSmallerOfTheMaximumAndTheRoomBelowA16by9Area() {
        // The room is the screen height minus the height of a full-width 16:9 area, width * 9 / 16
        // in integer arithmetic.
        val room = ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth() * 9 / 16
        // A maximum below the room comes back unchanged when false is passed, and a huge one is
        // capped at the room. The one-argument call converts 50 dp to pixels first.
        assertEquals(100, NumberUtils.getPeekHeight(100f, false))
        assertEquals(room, NumberUtils.getPeekHeight(100_000f, false))
        assertEquals(ScreenUtils.dp2px(50f).toInt(), NumberUtils.getPeekHeight(50f))
    }
}
