/*
 * Drives the create-formula flow against the in-process server's Store and a SpectroDevice serving
 * samples over Bluetooth. The flow is: sign in to the main screen, bind the spectro from home and
 * open 创建配方 from the add menu. Then pick type and brand on the sheet, take a photo on the
 * collection page, measure four angles and save. The helpers share the same waits: tap waits past
 * the app's double-tap guard, and until polls for an outcome. setUp clears Bluetooth, the process
 * and both picture libraries' static last-tap times; tearDown drops Bluetooth. The create flow is
 * refused until a device is bound and its white board has passed a check within 24 hours.
 */
package com.selvelix.color.ui.createformula

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.view.FourAngleColorPanelView
import com.selvelix.common.contants.Constants
import com.selvelix.stubdevice.SpectroDevice
import com.selvelix.stubserver.Store
import com.selvelix.stubserver.arr
import com.selvelix.stubserver.code
import com.selvelix.stubserver.long
import com.selvelix.stubserver.now
import com.selvelix.stubserver.o
import com.selvelix.stubserver.str
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateFormulaCollectionTest {

    @Before
    fun setUp() {
        AppHost.freshBluetooth()
        // the double-tap guards' last taps outlive a test too, while Robolectric's clock restarts
        AppHost.freshProcess()
        for (type in listOf(com.luck.lib.camerax.utils.DoubleUtils::class.java, com.luck.picture.lib.utils.DoubleUtils::class.java)) {
            // The field is static, so setLong takes null as its target; zero lets this test's
            // first camera tap through.
            type.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        }
    }

    @After
    fun tearDown() {
        // Dropping Bluetooth keeps this test's device and binding out of the next test.
        AppHost.dropBluetooth()
    }

    /** Colour board, 以诺行水性, a photo through the OSS upload and four angles measured → the collection is created. */
    @Test
    fun collectNewFormulaSample() {
        // The returned device is kept so the test can choose the sample under its aperture.
        val device = SpectroDevice.install()
        val main = AppHost.loginToMain("13800000004")
        // the spectro's white board passed its check just now (as the device tab's check records it)
        Store.find("spectros", 301)!!.addProperty("lastAssertDatetime", now())
        connect(main)
        val sheet = createFormula(main)!!
        // Colour board and the Selvelix brand are the type and paint chosen here, and they come
        // back as the saved codes below.
        sheet.findViewById<View>(R.id.btnColorBoard).performClick()
        sheet.findViewById<View>(R.id.btnSelvelix).performClick()
        sheet.findViewById<View>(R.id.btnSave).performClick()
        // The collection page is started from the main screen, so next(main) finds it.
        val page = AppHost.next(main)!!
        assertTrue(page is CommonDialogActivity)
        AppHost.until { "上传色板信息" in AppHost.texts(page) }
        assertTrue("上传色板信息" in AppHost.texts(page))

        val photo = takePhoto(page)
        // Three curves start at 4200, 3500 and 2600 and fall by 40 per band, so the first runs
        // from 4200 down to 3000 over its 31 bands.
        device.sampleUnderAperture = SpectroDevice.Sample("S1", listOf(4200, 3500, 2600).map { v -> IntArray(31) { v - it * 40 } })
        measureFourAngles(page)
        tap(page.findViewById(R.id.btnSure))
        // until returns whether the condition came true in time, so a missing success toast fails
        // here.
        assertTrue(AppHost.until { ShadowToast.getTextOfLatestToast() == "创建成功" })
        assertTrue(page.isFinishing)

        // single() also checks that exactly one collection was created.
        val made = Store.all("formulaCollections").single()
        assertEquals(listOf("P", "SELVELIX_W"), listOf(made.code("type"), made.code("paintType")))
        // The formula category is saved by id, here 451.
        assertEquals(451L, made.o("formulaCategory")!!.long("id"))
        val url = made.str("imgUrl")!!
        // The URL is passed as the failure message; it must sit under the upload path and end with
        // the photo's file name.
        assertTrue(url, url.startsWith(Constants.BASE_URL + "upload/Android/formulaCollections/") && url.endsWith(photo.name))
        // Store.files is keyed by the path without BASE_URL, and the stored bytes must equal the
        // PNG written by takePhoto.
        assertTrue(Store.files[url.removePrefix(Constants.BASE_URL)].contentEquals(photo.readBytes()))
        // Sorting makes the check independent of the order in which the panels were saved.
        assertEquals(listOf(0L, 90L, 180L, 270L), made.arr("formulaCollectionColorPanels").map { it.asJsonObject.long("angle")!! }.sorted())
    }

    /**
     * Gate and steps: no device, then a white board not checked in 24 hours, keep the type sheet
     * shut; once checked, the sheet and the page each name the step that is missing.
     */
    @Test
    fun gateAndMissingSteps() {
        val device = SpectroDevice.install()
        val main = AppHost.loginToMain("13800000004")
        // Before any device is bound, the menu item only shows the not-connected message.
        assertNull(createFormula(main, main.getString(R.string.device_not_connect)))
        connect(main)
        // Bound but with no recent check, the white-board rule refuses next.
        assertNull(createFormula(main, "白板检测超出24小时，请去检测"))

        // Three flat curves at 8800, 7040 and 4840 for the device to return during the check.
        device.sampleUnderAperture = SpectroDevice.Sample("WHITE", listOf(8800, 7040, 4840).map { v -> IntArray(31) { v } })
        checkWhiteBoard(main)
        val sheet = createFormula(main)!!
        // Saving with nothing chosen names the missing type first, and after a type is chosen it
        // names the brand.
        sheet.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("请选择采集类型", toast())
        sheet.findViewById<View>(R.id.btnCar).performClick()
        sheet.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("请选择油漆品牌", toast())
        sheet.findViewById<View>(R.id.btnBasf).performClick()
        sheet.findViewById<View>(R.id.btnSave).performClick()
        val page = AppHost.next(main)!!
        AppHost.until { "上传实车信息" in AppHost.texts(page) }
        assertTrue("上传实车信息" in AppHost.texts(page))

        // On the page, the photo is asked for before the measurements.
        tap(page.findViewById(R.id.btnSure))
        assertEquals("请先上传图片", toast())
        takePhoto(page)
        tap(page.findViewById(R.id.btnSure))
        assertEquals("请先测量四个角度", toast())
        // None of the refused saves may have created a collection on the server.
        assertTrue(Store.all("formulaCollections").isEmpty())
    }

    private fun toast(): String? {
        // The toast is shown from queued work, so the looper runs before it is read.
        AppHost.idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their children add nothing, so only text a user could see is matched.
        !view.isShown -> emptyList()
        // Buttons are TextViews too, so their labels count.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps after the app's double-tap guard (500 ms) has passed, and lets the answer land. */
    private fun tap(view: View) {
        // 600 ms is more than the 500 ms guard, so the click is not dropped as a double tap.
        AppHost.idle(600)
        view.performClick()
        AppHost.idle(1000)
    }

    /** Home's unlink icon, the device that the scan finds, then 连接; returns once the spectro is bound. */
    private fun connect(main: Activity) {
        // What connectSpectro returns is dismissed so it does not cover the home screen.
        AppHost.connectSpectro(main.findViewById(R.id.ivUnlink)).dismiss()
    }

    /** The device tab's white-board check, measured three times. */
    private fun checkWhiteBoard(main: Activity) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_device
        // The condition is never true, so until waits the whole second; it serves as a fixed pause
        // for the tab to settle.
        AppHost.until(1000) { false }
        main.findViewById<View>(R.id.btnCheck).performClick()
        AppHost.until(1500) { false }
        val sheet = ShadowDialog.getLatestDialog()
        val status = sheet.findViewById<TextView>(R.id.tvStatus)
        // The check sheet takes three measurements in a row.
        repeat(3) {
            sheet.findViewById<View>(R.id.buttonsContainer).performClick()
            AppHost.until(1000) { false }
            // Each measurement may take up to 15 s; the wait ends once the status no longer reads
            // "测量中...".
            AppHost.until(15_000) { status.text != "测量中..." }
            AppHost.until(600) { false }
        }
        // After three readings of the flat sample, the sheet must report the white board as
        // usable.
        assertEquals("可正常使用", sheet.findViewById<TextView>(R.id.tvDescription).text)
        AppHost.until(1500) { false }
        sheet.dismiss()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        AppHost.until(1000) { false }
    }

    /**
     * 创建配方 from the home menu. Returns the type sheet's dialog; or, when [refused] is given, checks
     * that the code's toast says so and returns null (no sheet).
     */
    private fun createFormula(main: Activity, refused: String? = null): Dialog? {
        // The latest dialog before the tap is kept so a newly shown one can be told apart from it.
        val before = ShadowDialog.getLatestDialog()
        AppHost.idle(600)
        main.findViewById<View>(R.id.ivAdd).performClick()
        AppHost.idle()
        // The add menu is a popup window, not a dialog, so Robolectric's latest popup gives its
        // content.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val rows = menu.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "创建配方" in texts(it) }.performClick()
        // Waits for whichever outcome this call expects: the refusal toast, or a different dialog
        // that is showing.
        AppHost.until(15_000) { if (refused != null) ShadowToast.getTextOfLatestToast() == refused else ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        if (refused != null) {
            assertEquals(refused, toast())
            // When refused, either no dialog opened or the latest one is no longer showing.
            assertTrue(ShadowDialog.getLatestDialog() === before || !ShadowDialog.getLatestDialog().isShowing)
            return null
        }
        // The sheet is recognised by its save button.
        return ShadowDialog.getLatestDialog().also { assertNotNull(it.findViewById(R.id.btnSave)) }
    }

    /** 拍照 on the page; the camera (PictureSelector) answers with a PNG file, which the page uploads. */
    private fun takePhoto(page: Activity): File {
        tap(page.findViewById(R.id.takePhoto))
        // The photo tap starts the camera for a result, and Robolectric records that intent.
        val camera = shadowOf(page).nextStartedActivityForResult!!
        val file = File.createTempFile("sample", ".png", page.cacheDir)
        // A 4×4 bitmap is enough to give the upload a real PNG file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = file.absolutePath; mimeType = "image/png" }
        // The result is packed the way PictureSelector returns chosen media, as a list with one
        // PNG.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The upload is done once the server's files hold a key ending in this file's name.
        AppHost.until { Store.files.keys.any { it.endsWith(file.name) } }
        AppHost.idle(500)
        return file
    }

    /** 测量 at 0°, 90°, 180° and 270°, each with the stand-in device. */
    private fun measureFourAngles(page: Activity) {
        val panel = page.findViewById<FourAngleColorPanelView>(R.id.colorPanelView)
        for (angle in listOf(0, 90, 180, 270)) {
            tap(panel.binding.btnBottomMeasure)
            // Each angle is done once the panel holds its reading and is no longer measuring,
            // waiting up to 15 s.
            AppHost.until(15_000) { panel.angleColorPanels[angle] != null && !panel.isMeasuring.get() }
        }
        // A last pause lets the fourth angle's result settle before the caller saves.
        AppHost.idle(500)
    }
}
