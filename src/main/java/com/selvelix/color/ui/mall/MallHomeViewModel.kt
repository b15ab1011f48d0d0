/*
 * Loads the mall goods categories and publishes them through a SingleLiveEvent for the fragment to
 * observe, and opens the cart or search screen when the matching button is clicked. The request
 * builds its ApiService directly from the shared Retrofit client and does not go through the
 * repository. Its subscription is tied to the view model's composite disposable.
 */
package com.selvelix.color.ui.mall

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.MallGoodsCategoryDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.color.ui.mall.search.SearchMallGoodsListActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class MallHomeViewModel : BaseViewModel<ColorRepository>() {

    val categories = SingleLiveEvent<ArrayList<MallGoodsCategoryDto>>()

    val clickCommand = BindingCommand<Int>(consumer = object : BindingConsumer<Int> {
        override fun call(itemId: Int?) {
            when (itemId) {
                R.id.btnCart -> {
                    startActivity(CartActivity::class.java)
                }
                R.id.btnSearch -> {
                    startActivity(SearchMallGoodsListActivity::class.java)
                }
            }
        }
    })

    /**
     * A null result posts nothing, so the fragment keeps its empty pager. postValue delivers the
     * list to observers on the main thread, whichever thread the callback runs on.
     */
    fun getMallGoodsCategories() {
        RetrofitClient.getInstance().create(ApiService::class.java).listMallGoodsCategoriesForClient().compose(RxUtils.schedulersTransformers()).subscribe(object : BaseObserver<MallGoodsCategoryDto>(mCompositeDisposable) {
            override fun onSuccess(data: java.util.ArrayList<MallGoodsCategoryDto>?) {
                super.onSuccess(data)
                if (data != null) {
                    categories.postValue(data)
                }
            }

            // On failure, only the base observer's handling runs, and categories is left
            // unchanged.
            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
            }

        })
    }
}
