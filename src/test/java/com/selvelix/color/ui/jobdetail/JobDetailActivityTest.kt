/*
 * Drives JobDetailActivity for job 701 through editing, favouriting and formula browsing, and
 * checks each change in the stub server's Store. The edit sheet and its vehicle brand chooser are
 * found by fragment tag, and the history and formula lists by fragment type. A fresh process is
 * set up before login and again after the test. Two helpers pick a RecyclerView row by a text
 * prefix, collecting texts depth-first.
 */
package com.selvelix.color.ui.jobdetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.formuladetail.FormulaDetailActivity
import com.selvelix.color.ui.jobdetail.formula.JobFormulaFragment
import com.selvelix.color.ui.jobdetail.history.JobHistoryFragment
import com.selvelix.color.view.InputView
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.code
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JobDetailActivityTest {
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    /**
     * The job's vehicle (through the brand chooser) and colour code are changed, a record is
     * unfavourited and favourited again, and a formula of the 基础 tab opens its detail.
     */
    @Test
    fun editJobAndFavouriteRecord() {
        AppHost.startServer()
        // freshProcess also runs before login, so the activity starts from a reset app state
        // whatever ran earlier in the class.
        AppHost.freshProcess()
        AppHost.login("13800000004")
        // The activity is started with only the job id extra; 701 is the job whose stored record
        // is checked after saving.
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), JobDetailActivity::class.java)
            .putExtra(JobDetailActivity.EXTRA_JOB_ID, 701L)) as JobDetailActivity
        // Waiting for the history record's title shows that the job's data has loaded before the
        // edit button is looked up.
        AppHost.until(15_000) { AppHost.texts(detail).any { it.startsWith("糖果白 第1次微调") } }
        AppHost.views(detail, TextView::class.java).first { it.text == detail.getString(R.string.edit_information) }.performClick()
        AppHost.idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("EditInformationBottomSheetFragment") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.ivVehicleSpec).performClick()
        // The chooser lives in the sheet's child fragment manager, not the activity's, and is
        // awaited until its list shows 本田.
        AppHost.until(15_000) { sheet.childFragmentManager.findFragmentByTag("VehicleBrandChooseDialogFragment")?.view?.let { "本田" in AppHost.texts(it) } == true }
        val chooser = sheet.childFragmentManager.findFragmentByTag("VehicleBrandChooseDialogFragment") as DialogFragment
        // Picking 本田 in the first list fills recyclerView1 with its models; after 思域 is chosen,
        // the sheet shows 本田/思域.
        row(chooser.requireView().findViewById(R.id.recyclerView), "本田").performClick()
        AppHost.idle()
        row(chooser.requireView().findViewById(R.id.recyclerView1), "思域").performClick()
        AppHost.idle()
        assertEquals(true, texts(sheet.requireView()).contains("本田/思域"))
        (sheet.requireView().findViewById<InputView>(R.id.ivColorCode).getInputView() as EditText).setText("NH-883P")
        // The stored vehicleSpec is a JSON array of brand and model, so it prints as ["本田","思域"]
        // next to the new colour code.
        sheet.requireView().findViewById<View>(R.id.btnSave).performClick()
        AppHost.until(15_000) { Store.find("jobs", 701)!!.get("colorCode")?.asString == "NH-883P" }
        assertEquals("[\"本田\",\"思域\"] NH-883P", Store.find("jobs", 701)!!.let { "${it.get("vehicleSpec")} ${it.get("colorCode").asString}" })

        val history = detail.supportFragmentManager.fragments.filterIsInstance<JobHistoryFragment>().first()
        val records = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each call taps the record's favourite container and waits until the view model's
        // favourite code equals the given one. Record 801 starts favourited, so the first call
        // expects N and the second Y.
        val favourite = { code: String -> row(records, "糖果白 第1次微调").findViewById<View>(R.id.llCollectContainer).performClick(); AppHost.until(15_000) { history.viewModel.favoriteJobHistoryDto.value?.favorite?.code == code } }
        favourite("N")
        assertEquals("N", Store.find("jobHistories", 801)!!.code("favorite"))
        favourite("Y")
        assertEquals("Y", Store.find("jobHistories", 801)!!.code("favorite"))

        // the 基础 tab lists the job's formulas, and one opens its detail
        val formulas = detail.supportFragmentManager.fragments.filterIsInstance<JobFormulaFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The formula list of the 基础 tab fills asynchronously, so its child count is awaited
        // before the first row is tapped.
        assertTrue(AppHost.until { formulas.childCount > 0 })
        formulas.getChildAt(0).performClick()
        assertTrue(AppHost.next(detail) is FormulaDetailActivity)
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith(text) } }

    /**
     * Keeps only TextView texts, depth-first; any other leaf view gives nothing.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
