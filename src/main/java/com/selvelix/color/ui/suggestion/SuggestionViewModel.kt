/*
 * Collects free-text feedback from a two-way bound field and sends it to the repository when the
 * submit command fires. The submit path checks the text, shows a loading indicator, and builds the
 * request with the author id and today's date. It subscribes through BaseObserver so the
 * subscription joins mCompositeDisposable. On success it clears the field; on failure it only
 * hides the loading.
 */
package com.selvelix.color.ui.suggestion

import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.request.CreateFeedbackRequest
import com.selvelix.color.bean.request.FeedbackBy
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.utils.DatesUtils
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.http.RxUtils
import java.util.Date

class SuggestionViewModel(colorRepository: ColorRepository) :
    BaseViewModel<ColorRepository>(colorRepository) {
    /**
     * Starts as an empty string, so a submit before any typing is stopped by the empty check in
     * submit.
     */
    val suggestion = MutableLiveData<String>("")
    /**
     * The command ignores the Int it receives, so any click runs submit.
     */
    val submitClickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(t: Int?) {
            submit()
        }
    })

    private fun submit() {
        val content = suggestion.value
        // Both null and an empty string stop here with a toast, before any loading is shown or any
        // request is made.
        if (content.isNullOrEmpty()) {
            showShort("内容不可为空")
            return
        }
        showProgressLoading()
        model?.let {
            val createFeedbackRequest = CreateFeedbackRequest()
            createFeedbackRequest.content = content
            val loginUser= UserManager.getInstance().userDto
            // The id is null when no user is logged in, and the feedback is still sent.
            val feedbackBy = FeedbackBy(id =loginUser?.id)
            createFeedbackRequest.feedbackBy = feedbackBy
            // Formatted from the device's current time with the yyyy-MM-dd pattern, so only the
            // day is sent and no time of day.
            createFeedbackRequest.feedbackDate = DatesUtils.formatDate(Date(), "yyyy-MM-dd")
            createFeedbackRequest.title = ""
            it.submitFeedback(BaseRequest(createFeedbackRequest))?.compose(RxUtils.schedulersTransformers())
                ?.subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                    override fun onSuccess(data: java.util.ArrayList<Any>?) {
                        super.onSuccess(data)
                        hideProgressLoading()
                        showShort(R.string.submit_success)
                        // Clearing the field empties the bound input, so a second tap hits the
                        // empty check instead of resending the same text.
                        suggestion.value=""
                    }

                    override fun onFailure(errCode: String?, errMsg: String?) {
                        super.onFailure(errCode, errMsg)
                        hideProgressLoading()
                    }
                })

        }
    }
}
