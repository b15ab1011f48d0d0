/*
 * Feeds server answers into a BaseObserver subclass through RxJava Observables and records each
 * hook call as a string. The tests compare that list in order. Envelopes are parsed from JSON with
 * Gson, and HTTP failures are wrapped in Retrofit's HttpException. The last test checks that a 403
 * error code clears the signed-in user and starts login.
 */
package com.selvelix.color.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvelix.color.ui.login.LoginActivity
import com.selvelix.common.base.BaseApplication
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.ConfirmationDto
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** How a server answer (the BaseResponse envelope, or an HTTP error) reaches the observer's hooks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseObserverTest {

    /**
     * Each hook appends one line here, so one answer that fired two hooks would show as an extra
     * entry.
     */
    private val events = mutableListOf<String>()

    private val observer = object : BaseObserver<Long>() {
        override fun onSuccess(data: ArrayList<Long>?) {
            events += "success $data"
        }

        override fun onFailure(code: String?, message: String?) {
            events += "failure $code $message"
        }

        override fun onConfirm(confirm: ConfirmationDto?) {
            events += "confirm ${confirm?.code}"
        }
    }

    /**
     * The TypeToken keeps the Long type argument, so the data array comes back as a list of Long.
     */
    private fun envelope(json: String): BaseResponse<Long> =
        Gson().fromJson(json, object : TypeToken<BaseResponse<Long>>() {}.type)

    /**
     * Observable.just with no scheduler delivers on the calling thread, so the hook has run before
     * this returns.
     */
    private fun answer(json: String) = Observable.just(envelope(json)).subscribe(observer)

    /**
     * The Retrofit error response carries the status code and the raw body that the observer has
     * to parse itself.
     */
    private fun httpError(code: Int, body: String) =
        Observable.error<BaseResponse<Long>>(HttpException(Response.error<Any>(code, body.toResponseBody()))).subscribe(observer)

    @Test
    fun theEnvelopeGivesFirstErrorThenFirstConfirmationElseData() {
        // With an error, a confirmation and data all present, only the first error reaches the
        // observer.
        answer("""{"errors":[{"code":"E1","message":"库存不足"},{"code":"E2"}],"confirmations":[{"code":"C1"}],"data":[1]}""")
        answer("""{"confirmations":[{"code":"C1"},{"code":"C2"}],"data":[1]}""")
        answer("""{"data":[7,8]}""")
        assertEquals(listOf("failure E1 库存不足", "confirm C1", "success [7, 8]"), events)
    }

    @Test
    fun httpErrorsBecomeFailuresOrConfirmations() {
        httpError(400, """{"errors":[{"code":"INVALID","message":"参数错误"}]}""")
        httpError(400, """{"confirmations":[{"code":"C1"}]}""")
        httpError(400, """{}""")
        // A non-JSON body still gives a failure with code 400; only its message differs from the
        // empty-object case.
        httpError(400, "not json")
        // A 500 ignores the body and reports a fixed message.
        httpError(500, "")
        // A connection failure reports code 1002 with a network message.
        Observable.error<BaseResponse<Long>>(java.net.ConnectException()).subscribe(observer)
        // an empty 400 body reports 400 with the HTTP message; an unreadable one with the parser's
        assertEquals(
            listOf("failure INVALID 参数错误", "confirm C1", "failure 400", "failure 400", "failure 500 系统正在升级...", "failure 1002 网络异常"),
            events.map { if (it.startsWith("failure 400 ")) "failure 400" else it }
        )
    }

    @Test
    fun a403SignsOutAndOpensLogin() {
        // Adds a brand so that clearing the user's data shows up as an empty list.
        UserManager.getInstance().vehicleBrandList.add(com.selvelix.color.bean.dto.VehicleBrandDto())
        // The base observer's own hooks are used here, because the 403 handling sits in the base
        // class.
        Observable.just(envelope("""{"errors":[{"code":"403","message":"登录已过期"}]}""")).subscribe(BaseObserver<Long>())

        assertEquals(0, UserManager.getInstance().vehicleBrandList.size)
        // Robolectric records the intent the observer started, which shows where the app went.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertNull(UserManager.getInstance().signatureBean)
    }
}
