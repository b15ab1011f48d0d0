/*
 * Base RxJava observer that turns every error into a code and message pair and passes it to
 * onFailure. HTTP errors use the status code, except 400, whose body is read as a BaseResponse and
 * yields either the first server error or a confirmation dialog; other exceptions map to the
 * numeric codes in the companion, with connection and unknown-host failures sharing one code. The
 * base onFailure always shows a toast and, for code "403", also logs the user out and restarts at
 * the login screen. Subclasses override onNext, onFailure and the two confirmation hooks.
 */
package com.selvelix.color.base

import android.content.Intent
import android.net.ParseException
import android.widget.Toast
import com.selvelix.color.ui.login.LoginActivity
import com.selvelix.common.base.AppManager
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.dto.ConfirmationDto
import com.selvelix.common.utils.Utils
import com.selvelix.common.widget.CommonAlertDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

open class DataObserver<T : Any>(private val compositeDisposable: CompositeDisposable? = null) : Observer<T> {
    companion object {
        private const val CONNECTION_ERR = "网络异常"
        private const val NETWORK_ERR = "网络错误"
        private const val PARSE_ERR = "数据解析错误"
        private const val SYSTEM_ERROR = "系统正在升级..."
        private const val SERVER_ERR = "当前没有网络连接,请检查网络"
        private const val CONNECTION_TIMEOUT = "连接服务器超时,请检查网络"
        private const val HOST_UNKONOW = "主机地址未知"

        // 未知错误
        const val UNKNOW_CODE = 1000
        // 解析数据错误
        const val PARSE_ERROR_CODE = 1001
        // 主机地址未知,连接异常
        const val NETWORD_ERROR_CODE = 1002
        // 系统错误
        const val HTTP_ERROR_CODE = 1003
        // SSL
        const val SSL_ERROR_CODE = 1005
        // 连接超时请求
        const val TIMEOUT_ERROR_CODE = 1006
    }

    /**
     * Passing a CompositeDisposable lets its owner cancel every subscription made with this
     * observer at once; with null nothing is tracked.
     */
    override fun onSubscribe(d: Disposable) {
        compositeDisposable?.add(d)
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            when (e.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // code 400 表示客户端请求语法错误或参数错误
                    val jsonBody = e.response()?.errorBody()
                    try {
                        // A missing or unparseable body throws here and is caught below, then
                        // reported with the status code and the exception message.
                        val response = Gson().fromJson(jsonBody?.charStream(), BaseResponse::class.java)
                        val errors = response.errors
                        // Server errors win over confirmations, and only the first element of
                        // either list is used.
                        if (errors.isNullOrEmpty()) {
                            val confirmations = response.confirmations
                            if (confirmations.isNullOrEmpty()) {
                                // Neither errors nor confirmations: reported with the status
                                // code and the HTTP message.
                                onFailure(e.code().toString(), e.message())
                                return
                            }
                            onConfirm(confirmations.getOrNull(0))
                        } else {
                            val error = errors.getOrNull(0)
                            onFailure(error?.code, error?.message)
                        }
                    } catch (exception: Exception) {
                        onFailure(e.code().toString(), exception.message)
                    }
                }
                // Passing "403" as the code makes onFailure log out; a 400 whose first server
                // error code is "403" does the same.
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // forbidden
                    onFailure(e.code().toString(), e.message())
                }
                HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    // 500 服务器内部错误
                    // 503 服务器不可用
                    onFailure(e.code().toString(), SYSTEM_ERROR)
                }
                else -> {
                    // Any other status, such as 404, is reported with the HTTP reason phrase, or
                    // the system message when that is null.
                    onFailure(e.code().toString(), e.message() ?: SYSTEM_ERROR)
                }
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
            || e is NumberFormatException
        ) {
            //数据解析错误
            onFailure(PARSE_ERROR_CODE.toString(), PARSE_ERR)
        } else if (e is ConnectException) {
            //链接异常
            onFailure(NETWORD_ERROR_CODE.toString(), CONNECTION_ERR)
        } else if (e is SSLException) {
            //证书异常
            onFailure(SSL_ERROR_CODE.toString(), "证书验证失败")
        } else if (e is SocketTimeoutException || e is ConnectTimeoutException) {
            //连接超时
            onFailure(TIMEOUT_ERROR_CODE.toString(), CONNECTION_TIMEOUT)
        } else if (e is UnknownHostException) {
            //主机地址异常
            onFailure(NETWORD_ERROR_CODE.toString(), CONNECTION_ERR)
        } else {
            onFailure(UNKNOW_CODE.toString(), "未知错误")
        }
    }

    override fun onComplete() {
    }


    open fun onFailure(code: String?, message: String?) {
        // Logout clears the user, finishes all tracked activities and starts LoginActivity with
        // FLAG_ACTIVITY_NEW_TASK so the start works from a context that is not an activity; with
        // no context it only logs out.
        if (code == "403") {
            UserManager.getInstance().loginOut()
            AppManager.getInstance().finishAllActivity()
            Utils.getContext()?.apply {
                val intent = Intent(Utils.getContext(), LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        // The toast is shown for every code, including after a 403 logout.
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show()
    }


    open fun onConfirm(confirm: ConfirmationDto?) {
        // A null confirmation shows nothing.
        confirm?:return
        onConfirmWithActivity(confirm)
    }

    private fun onConfirmWithActivity(confirm: ConfirmationDto?) {
        // The dialog attaches to the current activity; with none, builder stays null and no dialog
        // appears.
        val activity = AppManager.getInstance().getCurrentActivity()
        val builder = activity?.let {
            CommonAlertDialog.Builder(it).setTitle(confirm?.message).setLeftButtonAndLisenter("取消") {
                onClickCancelConfirmation()
            }
        }
        val options = confirm?.options
        // Only the first option becomes a button; with no options the dialog offers just cancel.
        if (!options.isNullOrEmpty()) {
            builder?.setRightButtonAndLisenter(options[0].message) {
                // The chosen option is recorded on the confirmation before the hook runs, so an
                // override receives it already set.
                confirm.confirmedOption = options[0]
                onClickConfirmationContineOperation(confirm)
            }
        }
        builder?.create(false)?.apply {
            show()
        }
    }

    /**
     * Empty hooks; override to act on the confirmed or cancelled choice.
     */
    open fun onClickConfirmationContineOperation(confirm: ConfirmationDto) {

    }

    open fun onClickCancelConfirmation() {

    }
}
