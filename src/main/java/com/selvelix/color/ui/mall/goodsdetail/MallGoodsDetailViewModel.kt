/*
 * Loads a mall goods item for the detail screen and adds it to the cart. getMallGoodsDetail posts
 * the first item of the response into mallGoodsLiveData. createMallCartGoods later reads that held
 * value, so it does nothing until a load has succeeded. clickCommand routes the cart and
 * add-to-cart buttons by view id.
 */
package com.selvelix.color.ui.mall.goodsdetail

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallGoodsDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class MallGoodsDetailViewModel : BaseViewModel<ColorRepository>() {

    val mallGoodsLiveData = SingleLiveEvent<MallGoodsDto>()

    fun getMallGoodsDetail(mallGoodsId: Long) {
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getMallGoodsForClient(mallGoodsId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<MallGoodsDto>(mCompositeDisposable) {
                override fun onSuccess(list: ArrayList<MallGoodsDto>?) {
                    super.onSuccess(list)
                    // An empty or null response posts nothing, so the screen receives no data.
                    list?.firstOrNull()?.apply {
                        mallGoodsLiveData.postValue(this)
                    }
                }
            })
    }

    fun createMallCartGoods() {
        val mallGoods = mallGoodsLiveData.value ?: return
        // Each add sends a new cart entry with a count of 1 for the loaded goods.
        val mallCartGoods = MallCartGoodsDto().apply {
            count = 1
            this.mallGoods = mallGoods
        }
        showProgressLoading()
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .createMallCartGoods(BaseRequest(mallCartGoods))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(list: ArrayList<Long>?) {
                    super.onSuccess(list)
                    // apply returns its non-null receiver, so the failure message appears only
                    // when no id comes back.
                    list?.firstOrNull()?.apply {
                        hideProgressLoading()
                        showShort("添加购物车成功")
                    } ?: addCartFail("")
                }

                override fun onFailure(code: String?, message: String?) {
                    addCartFail(message)
                }

            })
    }

    /**
     * Hides the loader and shows the server message, or the generic add-to-cart failure text when
     * the message is null or empty.
     */
    private fun addCartFail(message: String?) {
        hideProgressLoading()
        showShort(if (message.isNullOrEmpty()) "添加购物车失败" else message)
    }

    val clickCommand: BindingCommand<Int?> = BindingCommand(null, object : BindingConsumer<Int?> {
        override fun call(t: Int?) {
            // A null id or any other view id is ignored.
            when (t) {
                R.id.btnCart -> startActivity(CartActivity::class.java)
                R.id.btnAddCart -> createMallCartGoods()
            }
        }
    })
}
