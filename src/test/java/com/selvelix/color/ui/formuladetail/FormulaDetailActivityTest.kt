package com.selvelix.color.ui.formuladetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.stubserver.AccountApi
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.arr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FormulaDetailActivityTest {
    @After
    fun freshProcessForTheNext() = AppHost.freshProcess()

    private fun open(phone: String, formulaId: Long): Activity {
        AppHost.startServer()
        AppHost.freshProcess()
        AppHost.login(phone)
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FormulaDetailActivity::class.java)
            .putExtra("extra_formula", longArrayOf(formulaId)))
        AppHost.until(15_000) { (detail.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        return detail
    }

    private fun footer(detail: Activity, id: Int): View {
        val list = detail.findViewById<RecyclerView>(R.id.recyclerview)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle(600) // past the app's 500 ms double-tap guard
        return detail.findViewById(id)
    }

    /**
     * A certified paint shop opens a hidden formula (付费可见) from a fresh start and taps 去购买:
     * the server makes the unpaid payment order, the Alipay payment ends unpaid under Robolectric,
     * and the formula stays hidden (no toner rows, nothing bought).
     */
    @Test
    fun buyHiddenFormulaEndsUnpaid() {
        AppHost.loginToMain("13800000001")
        val detail = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FormulaDetailActivity::class.java)
            .putExtra("extra_formula", longArrayOf(507)))
        AppHost.until(15_000) { (detail.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        val weights = Regex("[0-9.]+g")
        assertTrue(AppHost.texts(detail).none { weights.matches(it) })
        val buy = footer(detail, R.id.btnToBuy)
        assertTrue(buy.isShown)
        val before = ShadowToast.getTextOfLatestToast()
        buy.performClick()
        AppHost.until(15_000) { ShadowToast.getTextOfLatestToast() != before }
        val payment = Store.all("payments").single()
        assertEquals(listOf("FORMULA", "507", "WAIT_BUYER_PAY"), listOf("type", "targetId", "status").map { payment.get(it).asString })
        // The SDK's own answer under Robolectric: 4000 (系统繁忙) or, right after another call, 5000.
        assertTrue(ShadowToast.getTextOfLatestToast() in setOf("系统繁忙，请稍后再试", "重复请求"))
        assertTrue(AppHost.texts(detail).none { weights.matches(it) })
        assertTrue(AccountApi.userByCellphone("13800000001")!!.arr("_boughtFormulas").isEmpty)
    }

    /** The layer's total weight scales each toner's weight, and 上车 takes the formula to the board. */
    @Test
    fun layerWeightAndGoCar() {
        val detail = open("13800000004", 502)
        assertTrue(AppHost.texts(detail).contains("88.0g"))
        val total = detail.findViewById<EditText>(R.id.etTotalWeight)
        total.requestFocus()
        total.setText("50")
        total.clearFocus()
        AppHost.idle()
        assertTrue(AppHost.texts(detail).contains("44.0g"))
        footer(detail, R.id.btnGoCar).performClick()
        assertTrue(AppHost.next(detail) is CommonDialogActivity)
    }
}
