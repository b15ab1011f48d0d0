/*
 * Checks that BaseViewModel forwards errors and non-blank toasts to its uiChangeLiveData streams
 * and drops empty or null toast text. observeForever attaches the observers without a lifecycle
 * owner.
 */
package com.selvelix.common.base

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseViewModelTest {

    @Test
    fun errorsAndToastsReachTheViewButBlankToastsDoNot() {
        val viewModel = BaseViewModel<BaseModel>()
        val ui = viewModel.uiChangeLiveData
        val errors = ArrayList<Pair<String?, String?>>()
        val toasts = ArrayList<String>()
        ui.showErrorViewLiveData.observeForever(Observer { errors.add(it) })
        ui.showToastLiveData.observeForever(Observer { toasts.add(it) })

        viewModel.showErrorView("1002", null)
        viewModel.showShort("")
        viewModel.showShort(null as String?)
        viewModel.showShort("保存成功")
        // LiveData may deliver through the main looper, so it is idled before the lists are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The error arrives with its null message intact, while neither blank toast reaches the
        // list.
        assertEquals(listOf<Pair<String?, String?>>("1002" to null), errors)
        assertEquals(listOf("保存成功"), toasts)
    }
}
