package com.selvelix.color.ui.home.home

import android.view.View
import android.widget.TextView
import com.selvelix.color.AppHost
import com.selvelix.color.R
import com.selvelix.color.ui.scan.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeScanTest {
    @After
    fun forgetUser() = AppHost.forgetUser()

    /** A PNG whose tEXt chunk carries [text], as the stub server's OCR reads it. */
    private fun picture(text: String): File {
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0))
        chunk("tEXt", "Comment".toByteArray() + 0 + text.toByteArray())
        chunk("IEND", ByteArray(0))
        return File.createTempFile("scan", ".png").apply { writeBytes(out.toByteArray()) }
    }

    private lateinit var main: android.app.Activity

    /** Signs in as the spray tenant and opens 扫一扫 from the home menu. */
    private fun openScan(): ScanActivity {
        main = AppHost.loginToMain("13800000004")
        main.findViewById<View>(R.id.ivAdd).performClick()
        AppHost.idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        return AppHost.next(main) as ScanActivity
    }

    /**
     * The cropped picture of a plate finds its spray work order; 选择工单 creates a job. On a
     * 360×640 screen the result buttons, the scan-type bar and the album button sit below the camera.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun scanPlateAndChooseWorkOrder() {
        val scan = openScan()
        scan.takeStart()
        scan.takeSuccess(picture("浙A12345"))
        AppHost.until { "查看历史" in AppHost.texts(scan) }
        assertEquals(setOf("浙A12345", "选择工单", "查看历史"), AppHost.texts(scan).take(3).toSet())
        val choose = AppHost.views(scan, TextView::class.java).first { it.text == "选择工单" }
        val onScreen = { view: View -> view.height > 0 && IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height <= scan.window.decorView.height }
        assertTrue(listOf<View>(choose, scan.findViewById(R.id.bottomNavigationView), scan.findViewById(R.id.ivAlbum)).all(onScreen))
        choose.performClick()
        AppHost.until { ShadowToast.getTextOfLatestToast() == "创建成功" }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        assertTrue(scan.isFinishing)
        // the new job from work order 601 heads the jobs list, after 搜索, 工单, 最新, 全部
        assertTrue(AppHost.until { AppHost.texts(main)[4] == "浙A12345" })
    }

    /** Format check: text that is neither a plate nor a VIN is refused with its own message. */
    @Test
    fun scanTextThatIsNoPlate() {
        val scan = openScan()
        scan.takeStart()
        scan.takeSuccess(picture("HELLO"))
        assertTrue(AppHost.until { ShadowToast.getTextOfLatestToast() == "格式不正确" })
        assertTrue(AppHost.until { "HELLO" in AppHost.texts(scan) })
    }
}
