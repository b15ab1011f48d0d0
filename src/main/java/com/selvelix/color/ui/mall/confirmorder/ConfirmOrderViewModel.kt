/*
 * Submits the order held in mallOrderLiveData and, for roles that pay, asks the server for a
 * payment string. createMallOrder posts the order and tells the cart to drop the ordered goods. It
 * then either chains into toPay or finishes. The progress loader is shown once and hidden by
 * whichever step ends the flow, and createMallFail is the shared failure exit. handleData flattens
 * an order into display rows.
 */
package com.selvelix.color.ui.mall.confirmorder

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.MallGoodsHeaderSectionEntity
import com.selvelix.color.bean.event.CartBatchDeleteEvent
import com.selvelix.color.bean.event.CartRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

class ConfirmOrderViewModel : BaseViewModel<ColorRepository>() {

    val mallOrderLiveData = MutableLiveData<MallOrderDto>()
    /**
     * One-shot event that carries the payment string paired with the id of the order it pays for.
     */
    val orderStrLiveData = SingleLiveEvent<Pair<String, Long>>()

    //是否需要支付,画家需要支付，其他角色不需要支付
    val isNeedToPay = UserManager.getInstance().isPaintRole()

    fun createMallOrder(view: View) {
        // If no order has been set, nothing happens and the loader is not shown.
        val mMallOrderDto = mallOrderLiveData.value ?: return
        showProgressLoading()
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .createMallOrderForClient(BaseRequest(mMallOrderDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(list: ArrayList<Long>?) {
                    super.onSuccess(list)
                    // let always yields true for a non-null first id, so the failure branch runs
                    // only when the list is null or empty.
                    if (list?.firstOrNull()?.let {
                            //创建订单后需要商城刷新购物车列表
                            RxBus.getDefault().post(CartBatchDeleteEvent(mMallOrderDto.mallOrderGoods.mapNotNull { it.id }))
                            // When payment is needed, the loader stays visible, because toPay
                            // hides it once the payment request ends.
                            if (isNeedToPay) {
                                toPay(it)
                            } else {
                                hideProgressLoading()
                                showShort("生成订单成功")
                            }
                            true
                        } == null) {
                        createMallFail("")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    // A failed create still posts a cart refresh event.
                    RxBus.getDefault().post(CartRefreshEvent())
                    createMallFail(message)
                }
            })
    }

    /**
     * Uses the generic failure text when the message is null or empty, as the empty string passed
     * for a missing result is.
     */
    private fun createMallFail(message: String?) {
        hideProgressLoading()
        showShort(if (message.isNullOrEmpty()) "生成订单失败" else message)
    }

    private fun toPay(mallOrderId: Long) {
        RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .payMallOrder(mallOrderId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<String>(mCompositeDisposable) {
                override fun onSuccess(list: ArrayList<String>?) {
                    super.onSuccess(list)
                    // A missing or empty result falls through to the failure message. Otherwise
                    // the first string is posted together with the order id.
                    if (list?.firstOrNull()?.let {
                            hideProgressLoading()
                            orderStrLiveData.postValue(Pair(it, mallOrderId))
                            true
                        } == null
                    ) {
                        createMallFail("")
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    createMallFail(message)
                }
            })
    }

    private fun deleteCartGoods(ids: List<Long>) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallCartGoods(ids)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onFailure(code: String?, message: String?) {
                }

                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    RxBus.getDefault().post(CartRefreshEvent())
                }
            })
    }

    /**
     * The list starts with the receive address, then one header per category name followed by that
     * category's goods. groupBy keeps categories in order of first appearance, and goods with no
     * category name form one group. For example, goods A, B, C with A and C in category X and B in
     * category Y give: address, header X with count 2, A, C, header Y with count 1, B.
     */
    fun handleData(dto: MallOrderDto): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.add(dto.receiveAddress)
        //按商品分类分组
        dto.mallOrderGoods
            .groupBy { it.mallGoods?.category?.name }
            .forEach { (_, group) ->
                group.forEachIndexed { index, mallOrderGoods ->
                    if (index == 0) {
                        val header = MallGoodsHeaderSectionEntity()
                        header.goodsCategory = mallOrderGoods.mallGoods?.category
                        header.count = group.size
                        items.add(header)
                    }
                    items.add(mallOrderGoods)
                }
            }
        return items
    }
}
