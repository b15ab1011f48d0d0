/*
 * Drives paint order creation from the home menu's 开单 item. The tests pick a customer, fill in the
 * amount, plate, colour and comment, and choose sprayed surfaces on the car diagram. They then
 * save, complete and settle the order, checking each step's toast and the job the stub server
 * keeps in Store. The spray and scan screens are started for result; the test launches each one
 * itself with AppHost.start and passes its result back through receiveResult, because Robolectric
 * does not run started activities on its own. One test sets up a stub spectro device over fresh
 * Bluetooth and drops it in finally; another checks that an uncertified account is refused.
 */
package com.selvelix.color.ui.paintorder

import android.app.Activity
import android.graphics.Rect
import android.graphics.Region
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bean.dto.SVGPathDto
import com.selvelix.color.ui.scan.ScanActivity
import com.selvelix.color.ui.spray.SprayActivity
import com.selvelix.color.view.CarView
import com.selvelix.color.view.form.InputFormView
import com.selvelix.color.view.form.TextFormView
import com.selvelix.stubdevice.SpectroDevice
import com.selvelix.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CreateOrUpdatePaintOrderActivityTest {
    @After
    fun signOut() = AppHost.signOut()

    /**
     * Set by orderMenuAs, so each test must call it before it uses main.
     */
    private lateinit var main: Activity

    /** Signs in as [phone] and opens the home menu; returns its 开单 item. */
    private fun orderMenuAs(phone: String): View {
        AppHost.startServer()
        main = AppHost.mainAs(phone)
        AppHost.tap(main.findViewById(R.id.ivAdd), 300)
        // The add icon opens a popup window; the test reads its content from Robolectric's latest
        // popup and takes the first row of its list.
        val item = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // The row must show only 开单, so a menu whose first entry changes fails here.
        return item.also { assertEquals(listOf("开单"), texts(it)) }
    }

    /**
     * Collects the text of every TextView under the view, depth first and in child order; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks [text] in the chooser sheet that the last tap opened. */
    private fun choose(text: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Takes only a row whose whole text list is exactly the given text, so a row with extra
        // labels is skipped; first throws if no row matches.
        AppHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == listOf(text) })
    }

    /** Types [text] into [field] one key at a time, as a keyboard does. */
    private fun type(field: TextView, text: String) = text.forEach { field.append(it.toString()) }

    /** Taps [view] and waits for a toast other than the one before. */
    private fun toastOf(view: View): String? {
        val before = ShadowToast.getTextOfLatestToast()
        AppHost.tap(view, 0)
        // If the tap gives no new toast, the wait ends unchanged and the old text is returned, so
        // the caller's assert fails.
        AppHost.until { ShadowToast.getTextOfLatestToast() != before }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Taps the car diagram on the surface [code], inside its outline, as a finger would. */
    private fun tapSurface(car: CarView, code: String) {
        @Suppress("UNCHECKED_CAST")
        val paths = CarView::class.java.getDeclaredField("list").apply { isAccessible = true }.get(car) as List<SVGPathDto>
        AppHost.until { car.height > 0 && paths.any { it.spraySurface == code } }
        // Clipping the path to a region the size of the view gives its filled pixels. The first
        // pixel inside, scanning each column from top to bottom and the columns from left to
        // right, is where the touch lands, so a surface whose bounding-box corner lies outside its
        // outline is still hit.
        val region = Region().apply { setPath(paths.first { it.spraySurface == code }.pathData, Region(0, 0, car.width, car.height)) }
        val bounds = Rect().also { region.getBounds(it) }
        val (x, y) = (bounds.left..bounds.right).flatMap { x -> (bounds.top..bounds.bottom).map { x to it } }.first { (x, y) -> region.contains(x, y) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) car.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
    }

    /** Open a paint order for a customer with its discount, plate, colour, repaired surfaces and comment; complete and settle it. */
    @Test
    fun openCompleteAndSettleAPaintOrder() {
        AppHost.tap(orderMenuAs("13800000001"), 0)
        val order = AppHost.next(main)!!
        AppHost.tap(order.findViewById(R.id.llPaintCustomer))
        choose("快修汽修厂")
        AppHost.tap(order.findViewById(R.id.cbDiscountRate))
        type(order.findViewById(R.id.etAmount), "100")
        type(order.findViewById<InputFormView>(R.id.tvPlateNo).binding.tvValue, "粤A88888")
        // pasted in one change, the first the field sees
        order.findViewById<InputFormView>(R.id.tvColorCode).binding.tvValue.setText("3R3")
        type(order.findViewById(R.id.etComment), "左后门补漆")
        AppHost.tap(order.findViewById<View>(R.id.tvSpray).findViewById(R.id.container), 0)
        val forResult = shadowOf(order).nextStartedActivityForResult
        // The test takes the intent the order screen started for result and starts the spray
        // screen itself.
        val spray = AppHost.start(forResult.intent) as SprayActivity
        val car = AppHost.views(spray, CarView::class.java).first { it.isShown }
        // The same surface code is read back from the saved job's surfaces at the end of the test.
        tapSurface(car, "CR_P_L_LRDR")
        AppHost.tap(spray.findViewById(R.id.toolbar_right), 0)
        // The spray screen's result is passed back to the order screen directly, and the idle lets
        // the order screen handle it.
        shadowOf(order).receiveResult(forResult.intent, shadowOf(spray).resultCode, shadowOf(spray).resultIntent)
        AppHost.idle()
        assertTrue("钣面数1" in texts(order.findViewById(R.id.tvSpray)))
        assertEquals("开单成功", toastOf(order.findViewById(R.id.btnCreateOrUpdate)))
        AppHost.tap(order.findViewById(R.id.tvPayType))
        choose("现金支付")
        val right = order.findViewById<TextView>(R.id.toolbar_right)
        // The right toolbar button changes role: it reads 完成 before the first tap and 结清 before
        // the second. Pairing each text with its toast checks both at every step.
        assertEquals("完成" to "工单完成", right.text.toString() to toastOf(right))
        assertEquals("结清" to "结算完成", right.text.toString() to toastOf(right))
        // 合计 90.00 is the amount of 100 at the 0.9 discount rate that the checkbox turned on.
        assertTrue(listOf("已结清", "合计¥ 90.00").all { it in AppHost.texts(order) })
        val job = Store.all("jobs").last()
        assertEquals(listOf("100", "0.9", "粤A88888", "3R3", "左后门补漆"), listOf("amount", "discountRate", "plateNo", "colorCode", "comment").map { job.get(it).asString })
        assertEquals("CR_P_L_LRDR", job.getAsJsonArray("surfaces")[0].asJsonObject.getAsJsonObject("surface").get("code").asString)
        // Settling adds 90.00 to customer 1301's cash amount, which gives 3690.00.
        assertEquals("3690.00", Store.find("paintCustomers", 1301)!!.get("cashAmount").asString)
    }

    /** Checks: saving without a customer, completing at a zero amount (asks first), settling without a pay type. */
    @Test
    fun paintOrderMessages() {
        AppHost.tap(orderMenuAs("13800000001"), 0)
        val order = AppHost.next(main)!!
        val save = order.findViewById<View>(R.id.btnCreateOrUpdate)
        assertEquals("请选择商户", toastOf(save))
        AppHost.tap(order.findViewById(R.id.llPaintCustomer))
        choose("老李钣喷")
        assertEquals("开单成功", toastOf(save))
        val right = order.findViewById<TextView>(R.id.toolbar_right)
        AppHost.tap(right)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("当前调漆金额为零，是否完成订单？", ask.findViewById<TextView>(R.id.tvTitle).text.toString())
        // With no amount typed the amount is zero, so 完成 first asks in a dialog, and its right
        // button confirms.
        assertEquals("工单完成", toastOf(ask.findViewById(R.id.btn_right)))
        assertEquals("请选择支付类型", toastOf(right))
        val job = Store.all("jobs").last()
        // After the refused settle, the job's status is F and its pay status is still A.
        assertEquals("F" to "A", job.getAsJsonObject("status").get("code").asString to job.getAsJsonObject("payStatus").get("code").asString)
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) =
        AppHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.startsWith(text) } })

    /** The plate read by OCR from the scan screen, the vehicle spec from the brand chooser and the colour from a sample on the device; saved. */
    @Test
    fun plateByOcrSpecAndColourFromTheDevice() {
        AppHost.freshBluetooth()
        try {
            // The sample LB9A01 has three curves of 31 values each, held flat at 8000, 6400 and
            // 4400.
            SpectroDevice.install().standardSamples.add(SpectroDevice.Sample("LB9A01", listOf(8000, 6400, 4400).map { v -> IntArray(31) { v } }))
            AppHost.tap(orderMenuAs("13800000001"), 0)
            val order = AppHost.next(main)!!
            AppHost.tap(order.findViewById(R.id.llPaintCustomer))
            choose("快修汽修厂")
            AppHost.tap(order.findViewById(R.id.ivScan), 0)
            val forResult = shadowOf(order).nextStartedActivityForResult
            val scan = AppHost.start(forResult.intent) as ScanActivity
            scan.takeStart()
            // The test calls takeStart and then takeSuccess directly, with a temp file that holds
            // 粤B12345; the scan screen then shows that text as the plate.
            scan.takeSuccess(File.createTempFile("plate", ".txt").apply { writeText("粤B12345") })
            AppHost.until { "车牌号：粤B12345" in AppHost.texts(scan) }
            AppHost.tap(scan.findViewById(R.id.btn), 0)
            shadowOf(order).receiveResult(forResult.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
            AppHost.idle()
            AppHost.tap(order.findViewById<TextFormView<*>>(R.id.tvVehicleSpec).binding.container)
            val brands = ShadowDialog.getLatestDialog()
            // The brand dialog holds two lists: the brand is picked in recyclerView and then the
            // series in recyclerView1, and the order shows them as 宝马/3系.
            tapRow(brands.findViewById(R.id.recyclerView), "宝马")
            tapRow(brands.findViewById(R.id.recyclerView1), "3系")
            AppHost.tap(order.findViewById<TextFormView<*>>(R.id.tvColorPanel).binding.container)
            val ask = ShadowDialog.getLatestDialog()
            assertEquals("请先选择设备", ask.findViewById<TextView>(R.id.tvTitle).text.toString())
            // With no device connected, the colour panel asks for one first; connectSpectro uses
            // the dialog's right button and returns the colour sheet.
            val sheet = AppHost.connectSpectro(ask.findViewById(R.id.btn_right))
            // Waits until the service holds the device's standard samples before the LB9A01 row is
            // tapped.
            AppHost.until(15_000) { BluetoothLEService.getInstance().standardSampleList.isNotEmpty() }
            tapRow(sheet.findViewById(R.id.rvColor), "LB9A01")
            // The texts are passed as the failure message, so a missing value shows what the
            // screen held.
            assertTrue(AppHost.texts(order).toString(), AppHost.texts(order).containsAll(listOf("粤B12345", "宝马/3系", "LB9A01")))
            assertEquals("开单成功", toastOf(order.findViewById(R.id.btnCreateOrUpdate)))
            val job = Store.all("jobs").last()
            assertEquals("粤B12345", job.get("plateNo").asString)
            assertEquals(listOf("宝马", "3系"), job.getAsJsonArray("vehicleSpec").map { it.asString })
            assertEquals("LB9A01", job.getAsJsonObject("colorPanel").get("spectroJobNo").asString)
        } finally {
            // finally drops the Bluetooth setup even when an assert fails, so the stub device does
            // not stay for later tests.
            AppHost.dropBluetooth()
        }
    }

    /** Gate: an uncertified paint shop is refused 开单 with the code's message. */
    @Test
    fun uncertifiedShopCannotOpenAnOrder() {
        assertEquals("当前账号未认证", toastOf(orderMenuAs("13800000002")))
        // nextStartedActivity is null, which shows that the refused tap started no order screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
