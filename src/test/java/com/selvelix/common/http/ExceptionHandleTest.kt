/*
 * Checks how ExceptionHandle maps each kind of failure to a code and message. It also checks that
 * RxUtils.schedulersTransformers runs the work off the main thread and delivers the result on it.
 */
package com.selvelix.common.http

import android.os.Looper
import com.google.gson.JsonParseException
import com.selvelix.common.base.BaseApplication
import io.reactivex.rxjava3.core.Observable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ExceptionHandleTest {

    /**
     * Reduces the handled result to its code and message; the !! fails the test if handleException
     * returns null.
     */
    private fun handled(e: Throwable) = ExceptionHandle.handleException(e)!!.let { it.code to it.message }

    @Test
    fun eachFailureKindGetsItsCodeAndMessage() {
        // An HTTP failure keeps its status as the code and the response's status message, which
        // Response.error sets to Response.error().
        assertEquals("500" to "Response.error()", handled(HttpException(Response.error<Any>(500, "".toResponseBody()))))
        // Gson and org.json parse failures share code 1001.
        assertEquals("1001" to "解析错误", handled(JsonParseException("bad")))
        assertEquals("1001" to "解析错误", handled(JSONException("bad")))
        assertEquals("1002" to "连接失败", handled(ConnectException()))
        assertEquals("1005" to "证书验证失败", handled(SSLException("cert")))
        // A timeout and an unknown host share code 1006 but keep separate messages.
        assertEquals("1006" to "连接超时", handled(SocketTimeoutException()))
        assertEquals("1006" to "主机地址未知", handled(UnknownHostException()))
        // Any throwable not matched above falls to 1000.
        assertEquals("1000" to "未知错误", handled(IllegalStateException()))
    }

    @Test
    fun schedulersTransformerWorksOffTheMainThreadAndDeliversOnIt() {
        var workThread: Thread? = null
        var resultThread: Thread? = null
        var result: String? = null
        // Records the thread that runs the callable and the thread that receives the result.
        Observable.fromCallable { workThread = Thread.currentThread(); "done" }
            .compose(RxUtils.schedulersTransformers())
            .subscribe { resultThread = Thread.currentThread(); result = it }
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5)
        // Robolectric's main looper runs only when idled, so the loop idles it until the
        // main-thread delivery runs or 5 s pass.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("done", result)
        assertSame(Looper.getMainLooper().thread, resultThread)
        assertNotSame(Looper.getMainLooper().thread, workThread)
    }
}
