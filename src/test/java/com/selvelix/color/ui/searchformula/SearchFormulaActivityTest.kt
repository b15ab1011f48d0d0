/*
 * Drives the formula search screen under Robolectric against the stub server that AppHost starts,
 * logged in as one tenant. Most tests begin with search. It types a keyword into the top view,
 * taps search and waits for result rows, so later steps read a filled list. The tests then check
 * the listing and the history, the compare selection rules with the brand chooser, and the chooser
 * across recreation. row and texts find rows and read visible text by walking a view's children
 * depth-first.
 */
package com.selvelix.color.ui.searchformula

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.formuladetail.FormulaDetailActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchFormulaActivityTest {
    /**
     * Runs after every test, whichever path it took, so the next test starts from a fresh process
     * without this one's session or screens.
     */
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /**
     * The order matters: the server runs before the process reset and the login, and the screen is
     * idled before its views are touched. The empty keyword that compareRulesAndBrandTags passes
     * must still bring back rows for the final wait to end early.
     */
    private fun search(keyword: String): Activity {
        AppHost.startServer()
        AppHost.freshProcess()
        AppHost.login("13800000004")
        val screen = AppHost.start(Intent(RuntimeEnvironment.getApplication(), SearchFormulaActivity::class.java))
        AppHost.idle()
        val top = screen.findViewById<View>(R.id.searchFormulaTopView)
        top.findViewById<EditText>(R.id.etInput).setText(keyword)
        top.findViewById<View>(R.id.tvSearch).performClick()
        // The search answer arrives asynchronously from the stub server, so this waits up to 15 s
        // for the first bound row before the screen is returned.
        AppHost.until(15_000) { screen.findViewById<RecyclerView>(R.id.rvResult).childCount > 0 }
        return screen
    }

    /** A keyword search lists the formulas and opens one; the keyword is kept in the history. */
    @Test
    fun searchFormulasByKeyword() {
        val screen = search("糖果白")
        assertTrue(AppHost.texts(screen).containsAll(listOf("糖果白/SW19", "糖果白(偏暖)/SW28")))
        // Position 0 holds the warm variant, which is why the detail page is then expected to show
        // 糖果白(偏暖)/SW28.
        screen.findViewById<RecyclerView>(R.id.rvResult).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppHost.next(screen) as FormulaDetailActivityV2
        AppHost.until(15_000) { AppHost.texts(detail).contains("糖果白(偏暖)/SW28") }
        assertTrue(AppHost.texts(detail).contains("糖果白(偏暖)/SW28"))
        // Starting the search screen again shows the history list, whose first row must now hold
        // the keyword just searched.
        val again = AppHost.start(Intent(RuntimeEnvironment.getApplication(), SearchFormulaActivity::class.java))
        val histories = again.findViewById<RecyclerView>(R.id.rvHistories)
        AppHost.until { histories.childCount > 0 }
        // texts keeps only non-blank TextView texts in layout order, so first() is the row's first
        // visible text.
        assertEquals("糖果白", texts(histories.getChildAt(0)).first())
    }

    /** Comparing takes up to 3 formulas of one procedure type; brand and model come from the chooser as tags. */
    @Test
    fun compareRulesAndBrandTags() {
        val screen = search("")
        val results = screen.findViewById<RecyclerView>(R.id.rvResult)
        // Switches the results into compare mode; the rows' ivCheck views are then tapped to
        // select formulas.
        screen.findViewById<View>(R.id.switch_button).performClick()
        AppHost.idle()
        // newest first: 508 (two-step), 507, 506 (one-step), 505 (one-step), 504, 503 (one-step), 502, 501 (one-step)
        val check = { position: Int ->
            results.scrollToPosition(position)
            AppHost.idle()
            results.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivCheck).performClick()
            repeat(3) { AppHost.idle(200) }
        }
        // check scrolls first because RecyclerView only binds rows near the screen, and
        // findViewHolderForAdapterPosition returns null for an unbound one. It then taps the row's
        // check and idles three 200 ms steps for the selection and any toast. By the newest-first
        // order above, position 2 is 506 (one-step) and position 0 is 508 (two-step), so the
        // second pick mixes types and is refused with a toast.
        check(2)
        check(0)
        assertEquals("只能对比同类型的配方", ShadowToast.getTextOfLatestToast())
        // Positions 3, 5 and 7 are 505, 503 and 501, all one-step like 506. With 506, 505 and 503
        // selected, the pick at 7 would be a fourth and is refused.
        check(3)
        check(5)
        check(7)
        assertEquals("最多选择3个配方", ShadowToast.getTextOfLatestToast())
        // The selection bar counts the three kept formulas, and their names appear on screen.
        assertTrue(AppHost.texts(screen).containsAll(listOf("已选(3)", "糖果白(偏暖)", "矿石白", "火焰红")))
        // the compare table gives each formula's brand (汽车品牌) and model (车品牌): 火焰红 is a 丰田 凯美瑞
        val table = AppHost.texts(screen.findViewById<View>(R.id.excelPanelView))
        // The table's texts are passed as the message, so a failure shows what the compare table
        // held.
        assertTrue(table.toString(), table.containsAll(listOf("丰田", "凯美瑞")))

        // The chooser is a dialog fragment in the SearchFormulaFragment's child fragment manager,
        // so it is looked up there by tag rather than on the activity.
        screen.findViewById<View>(R.id.tvVehicleBrand).performClick()
        val fragment = (screen as SearchFormulaActivity).supportFragmentManager.fragments.filterIsInstance<SearchFormulaFragment>().first()
        // The brands load asynchronously, so the wait ends only once the chooser's view shows a
        // known brand.
        AppHost.until(15_000) { fragment.childFragmentManager.findFragmentByTag("VehicleBrandChooseDialogFragment")?.view?.let { "本田" in AppHost.texts(it) } == true }
        val chooser = fragment.childFragmentManager.findFragmentByTag("VehicleBrandChooseDialogFragment")!!.requireView()
        // Picking a brand in the first list fills the second list with that brand's models, from
        // which one is picked next.
        row(chooser.findViewById(R.id.recyclerView), "本田").performClick()
        AppHost.idle()
        row(chooser.findViewById(R.id.recyclerView1), "雅阁").performClick()
        AppHost.idle()
        // Searching again with the chosen brand and model shows both as tags and a formula that
        // matches them.
        screen.findViewById<View>(R.id.tvSearch).performClick()
        // until returns whether the condition was met in time, so its result is asserted directly.
        assertTrue(AppHost.until(15_000) { AppHost.texts(screen).containsAll(listOf("本田", "雅阁", "星空蓝/MBV3")) })
    }

    /** A brand chooser open when the screen is recreated closes, and opens again with the brands. */
    @Test
    fun brandChooserAfterRecreation() {
        // Uses the same setup as search, but builds the screen through an ActivityController so
        // that recreate() can replay a configuration change.
        AppHost.startServer()
        AppHost.freshProcess()
        AppHost.login("13800000004")
        val controller = Robolectric.buildActivity(SearchFormulaActivity::class.java).setup()
        // Looks the chooser up again on each call, because recreation replaces the activity and
        // its fragments and an old reference would be stale.
        val chooser = { controller.get().supportFragmentManager.fragments.filterIsInstance<SearchFormulaFragment>().first()
            .childFragmentManager.findFragmentByTag("VehicleBrandChooseDialogFragment") }
        val brandsShown = { AppHost.until(15_000) { chooser()?.view?.let { "本田" in AppHost.texts(it) } == true } }
        controller.get().findViewById<View>(R.id.tvVehicleBrand).performClick()
        assertTrue(brandsShown())
        // After recreation no chooser fragment may be left, and a new tap must load the brands
        // again from the start.
        controller.recreate()
        AppHost.idle()
        assertNull(chooser())
        controller.get().findViewById<View>(R.id.tvVehicleBrand).performClick()
        assertTrue(brandsShown())
    }

    /**
     * Searches only the attached, bound children, and first throws if no row shows the text.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /**
     * Walks the view tree depth-first and collects TextView texts; blank texts and non-text views
     * add nothing.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.ifBlank { null })
}
