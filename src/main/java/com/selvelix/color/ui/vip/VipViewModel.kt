/*
 * Shared base for the role-specific membership purchase screens; subclasses supply the price, the
 * payment request and what to refresh after certification. A button click goes through
 * clickCommand to toPay, which subscribes to pay and posts the first returned order string on
 * orderStrLiveData for the view to hand to a payment flow. After a successful payment the view
 * calls getUser, which reloads the user into the shared user LiveData and calls notifyPage only
 * for a certified user. Both requests show a progress indicator and hide it on success or failure,
 * and their subscriptions are tracked in mCompositeDisposable.
 */
package com.selvelix.color.ui.vip

import android.text.SpannableStringBuilder
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.utils.SpanUtils
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

abstract class VipViewModel : BaseViewModel<ColorRepository>() {

    abstract val pay: Observable<BaseResponse<String>>
    abstract fun notifyPage()
    abstract val price:String
    /**
     * Rebuilt on every read from the current price, with only the price enlarged to size 18. For
     * example, a price of "299" gives ¥299 followed by the suffix, with 299 in the larger size. An
     * empty price leaves just the currency sign and the suffix.
     */
    val priceSpannableString: SpannableStringBuilder
        get() = SpanUtils().append("¥").append(
            price
        ).setFontSize(18,true).append("/年").create()

    private val isAgreed = SingleLiveEvent(false)
    fun isAgreed(): SingleLiveEvent<Boolean> {
        return isAgreed
    }
    val orderStrLiveData = SingleLiveEvent<String>()

    /**
     * Each call reads pay again, so a subclass getter can build a fresh request per click.
     */
    fun toPay() {
        showProgressLoading()
        pay.compose(RxUtils.schedulersTransformers()).subscribe(object : BaseObserver<String>(
            mCompositeDisposable
        ) {
            override fun onSuccess(data: ArrayList<String>?) {
                super.onSuccess(data)
                hideProgressLoading()
                // Only the first element is used. A null or empty list posts nothing, so the
                // loading indicator is hidden but no payment starts.
                data?.let {
                    it.firstOrNull()?.let {
                        // postValue delivers to observers on the main thread, whatever thread this
                        // callback runs on.
                        orderStrLiveData.postValue(it)
                    }
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }

    fun getUser() {
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java).securityGetUserForClient()
            .compose(RxUtils.schedulersTransformers()).subscribe(object : BaseObserver<UserDto>(
                mCompositeDisposable
            ) {
                override fun onSuccess(data: ArrayList<UserDto>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    data?.let {
                        it.firstOrNull()?.let {
                            UserManager.getInstance().userDtoLiveData.postValue(it)
                            // The profile is always updated, but the other pages are refreshed
                            // only once the user is certified.
                            if(it.certification){
                                notifyPage()
                            }
                        }
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * Dispatches by view id. Only R.id.btn has an action; any other id does nothing.
     */
    val clickCommand: BindingCommand<Int> = BindingCommand(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            var id = t

            when (id) {
                R.id.btn -> {
                    toPay()
                }

            }
        }

    })

}
