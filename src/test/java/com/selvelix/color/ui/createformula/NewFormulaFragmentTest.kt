/*
 * Walks the formula naming screen through its save checks. The screen is CommonDialogActivity told
 * by extras to show NewFormulaFragment for history 802. save() taps 保存 and records the newest
 * toast. choose() opens one dropdown title and clicks a row in the popup list it shows. The test
 * calls save() once, then picks and saves four times, so each toast should name the next field
 * still empty. The logged-in user is shared app state and is dropped after every test.
 */
package com.selvelix.color.ui.createformula

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class NewFormulaFragmentTest {
    /**
     * Runs after each test so the next one does not start with this user still logged in.
     */
    @After
    fun forgetUser() = AppHost.forgetUser()

    /** Taps the title [title]: it is selected and its list drops down; the row [item] is picked and the selection clears. */
    private fun choose(naming: Activity, title: Int, item: String) {
        val titleView = naming.findViewById<View>(title)
        titleView.performClick()
        AppHost.idle()
        assertTrue(titleView.isSelected)
        // The rows are in the newest popup window, found through the application's shadow rather
        // than the activity's view tree.
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        // The popup's list is measured and laid out by hand, 1080 px wide and up to 3000 px tall,
        // so its rows exist as children. With no children, first {} would throw
        // NoSuchElementException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvContent).text == item }.performClick()
        AppHost.idle()
        assertFalse(titleView.isSelected)
    }

    /** 保存 names the first missing choice in turn (category, primary colour, bias, depth, then the name). */
    @Test
    fun eachMissingChoiceHasItsMessage() {
        AppHost.loginToMain("13800000004")
        // the naming screen as 上车 opens it for history 802 (job 701)
        val naming = AppHost.start(Intent(RuntimeEnvironment.getApplication(), CommonDialogActivity::class.java)
            .putExtra("extra_type", "NewFormulaFragment").putExtra("extra_id", 802L))
        AppHost.idle(600)
        val messages = ArrayList<String>()
        // Each tap adds one entry, even when the toast text has not changed, so the list has
        // exactly one entry per save.
        fun save() {
            naming.findViewById<View>(R.id.btnSave).performClick()
            AppHost.idle()
            messages.add(ShadowToast.getTextOfLatestToast().toString())
        }
        save()
        // Order matters: each pick fills the field the last save asked for. The first save gave
        // 请选择类别, and after the four picks the fifth save asks for the name.
        for ((title, item) in listOf(R.id.llCategoryTitle to "M（效果色）", R.id.llParimayColorTitle to "Y（黄）",
                R.id.llBiasColorTitle to "R（红）", R.id.llDepthTitle to "0（黑）")) {
            choose(naming, title, item)
            save()
        }
        assertEquals(listOf("请选择类别", "请选择主色", "请选择偏向", "请选择深浅", "请输入配方名称"), messages)
        assertTrue(AppHost.texts(naming).containsAll(listOf("M（效果色）", "Y（黄）", "R（红）", "0（黑）")))
        // No name was entered, so no save got far enough to close the screen.
        assertFalse(naming.isFinishing)
    }
}
