/*
 * Holds one mall order for a detail screen. It loads the order through ApiService into
 * mallOrderLiveData and runs the order actions: confirm receipt, update pay type or discount,
 * delete, pay, and buy again. Most actions end by reloading the detail with a flag, so that
 * changeMallOrderStatusSuccess or changeMallOrderStatusFail picks the matching toast and publishes
 * the fresh order. `type` chooses one of three order kinds, and that choice drives the button
 * text, the button background and the rows handleData builds. Set `type` and load the order first:
 * the actions return early while mallOrderLiveData is empty.
 */
package com.selvelix.color.ui.mall.orderdetail

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.entity.DeliveryMallOrderDiscountItem
import com.selvelix.color.bean.entity.DeliveryMallOrderPayTypeItem
import com.selvelix.color.bean.entity.MallGoodsHeaderSectionEntity
import com.selvelix.color.bean.entity.MallOrderStatusItem
import com.selvelix.color.bean.entity.PaintDeliveryOrderInfoItem
import com.selvelix.color.bean.entity.PaintMallOrderInfoItem
import com.selvelix.color.bean.entity.RepairMallOrderInfoItem
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.bean.event.MallOrderListRefreshEevent
import com.selvelix.color.bean.event.PaintJobListRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.mall.cart.CartActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.isNullOrZero

/**
 * The Disposable returned by each subscribe below is not kept; instead, each BaseObserver is given
 * mCompositeDisposable.
 */
@SuppressLint("CheckResult")
class MallOrderDetailViewModel : BaseViewModel<ColorRepository>() {

    //订单类型
    var type: Int = TYPE_PAINT_MALL_ORDER

    //订单信息LiveData
    val mallOrderLiveData = MutableLiveData<MallOrderDto>()

    //支付字符串LiveData<订单字符串，订单id>
    val orderStrLiveData = MutableLiveData<Pair<String, Long>>()

    /**
     * `type` defaults to TYPE_PAINT_MALL_ORDER. Any other value makes all three is* checks false.
     */
    companion object {
        //汽配商城商品
        const val TYPE_PAINT_MALL_ORDER = 0
        //汽配商城配送
        const val TYPE_DELIVERY_MALL_ORDER = 1
        //调漆
        const val TYPE_REPAIR_MALL_ORDER = 2
    }

    //汽配订单
    fun isPaintMallOrder() = type == TYPE_PAINT_MALL_ORDER

    //调漆订单
    fun isRepairMallOrder() = type == TYPE_REPAIR_MALL_ORDER

    //汽配配送订单
    fun isPaitDeliveryMallOrder() = type == TYPE_DELIVERY_MALL_ORDER

    /**
     * Repair and delivery orders get fixed text whatever their status. Paint orders, and any
     * unrecognised type, pick the text from the loaded status code. For example, a status equal to
     * WAITING_FOR_GOODS gives "确认收货". An unmatched status, or no order loaded yet, gives an empty
     * string.
     */
    fun getMallOrderButtonTextString() = if (isRepairMallOrder()) {
        "联系调漆店"
    } else if (isPaitDeliveryMallOrder()) {
        "联系汽修厂"
    } else {
        val orderStatusCode = mallOrderLiveData.value?.status?.code
        if (orderStatusCode == MallOrderStatus.WAITING_FOR_PAY.messageCode) {
            "继续付款"
        } else if (orderStatusCode == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) {
            "联系示例商行"
        } else if (orderStatusCode == MallOrderStatus.WAITING_FOR_GOODS.messageCode) {
            "确认收货"
        } else if (orderStatusCode == MallOrderStatus.REFUNDED.messageCode) {
            "重新下单"
        } else {
            ""
        }
    }

    /**
     * Only paint orders vary with status: waiting for delivery gives the white stroke, waiting for
     * pay gives e34d59, and every other status gives 18bcbc. Repair and delivery orders always get
     * the white stroke. An unrecognised type falls back to 18bcbc.
     */
    fun getMallOrderButtonBackgroundResource() = if (isPaintMallOrder()) {
        val orderStatusCode = mallOrderLiveData.value?.status?.code
        if (orderStatusCode == MallOrderStatus.WAITING_FOR_DELIVERY.messageCode) {
            R.drawable.app_bg_white_stroke_radius_4
        } else if (orderStatusCode == MallOrderStatus.WAITING_FOR_PAY.messageCode) {
            R.drawable.app_bg_e34d59_radius_4
        } else {
            R.drawable.app_bg_18bcbc_radius_4
        }
    } else if (isRepairMallOrder()) {
        R.drawable.app_bg_white_stroke_radius_4
    } else if (isPaitDeliveryMallOrder()) {
        R.drawable.app_bg_white_stroke_radius_4
    } else {
        R.drawable.app_bg_18bcbc_radius_4
    }

    /**
     * 获取订单详情
     * @param mallOrderDetailId 订单id
     * @param isReceipt 是否确认收货
     * @param isDelete 是否删除订单
     * @param isUpdate 是否更新订单
     */
    fun getMallOrderDetail(
        mallOrderDetailId: Long,
        isReceipt: Boolean = false,
        isDelete: Boolean = false,
        isUpdate: Boolean = false
    ) {
        // A null or zero id makes no request. A plain load returns silently. An action reload
        // reports failure with an empty message, so the flag's default failure text is shown.
        if (mallOrderDetailId.isNullOrZero()) {
            if (isReceipt || isDelete || isUpdate) {
                changeMallOrderStatusFail("", isReceipt, isDelete, isUpdate)
            }
            return
        }
        // Only a plain load shows progress here, because the action callers already showed it
        // before their own request. Both result paths hide it.
        if (!isReceipt && !isDelete && !isUpdate) {
            showProgressLoading()
        }
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getMallOrderForClient(mallOrderDetailId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<MallOrderDto>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<MallOrderDto>?) {
                    super.onSuccess(data)
                    // Only the first element is used. A null or empty list is treated as a
                    // failure.
                    data?.firstOrNull()?.run {
                        changeMallOrderStatusSuccess(this, isReceipt, isDelete, isUpdate)
                    } ?: changeMallOrderStatusFail("", isReceipt, isDelete, isUpdate)
                }

                override fun onFailure(code: String?, message: String?) {
                    changeMallOrderStatusFail(message, isReceipt, isDelete, isUpdate)
                }
            })
    }

    /**
     * 确认收货
     */
    fun receiptMallOrder() {
        val mallOrderId = mallOrderLiveData.value?.id
        // After this check the id is non-null, which is what the `!!` below relies on.
        if (mallOrderId.isNullOrZero()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .receiptMallOrderForClient(mallOrderId!!)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Both lists are told to refresh. The detail is then reloaded with isReceipt,
                    // so the new status is posted and "收货成功" is shown.
                    refreshPreList()
                    getMallOrderDetail(mallOrderId, isReceipt = true)
                }

                override fun onFailure(code: String?, message: String?) {
                    // A receipt flag is passed so that "收货失败" is shown when the server message is
                    // empty.
                    changeMallOrderStatusFail(message, true, false, false)
                }
            })
    }



    /**
     * 修改订单信息
     */
    fun putMallOrder(
        payType: LookupDto? = null,
        discount: String? = null
    ) {
        // The DTO held by the LiveData is edited in place before it is sent. A null argument
        // leaves that field unchanged. The edits stay on the held object even if the request
        // fails.
        val mallOrderDto = mallOrderLiveData.value ?: return
        payType?.run {
            mallOrderDto.payType = this
        }
        discount?.run {
            mallOrderDto.discountRate = this
        }
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateMallOrderForClient(BaseRequest(mallOrderDto))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Reloads by id with isUpdate. If the id is null, the update-failure text is
                    // shown instead.
                    mallOrderDto.id?.run {
                        getMallOrderDetail(this, isUpdate = true)
                    } ?: changeMallOrderStatusFail("", false, false, true)
                }

                override fun onFailure(code: String?, message: String?) {
                    // The server message is dropped here, so the default "更新失败" text is shown.
                    changeMallOrderStatusFail("", false, false, true)
                }
            })
    }

    /**
     * 刷新前一页数据
     */
    fun refreshPreList() {
        // Posts both events so that the paint job list and the mall order list can reload. This is
        // called after a receipt and after a delete.
        RxBus.default.post(PaintJobListRefreshEvent())
        RxBus.default.post(MallOrderListRefreshEevent())
    }

    /**
     * 订单状态修改成功
     */
    private fun changeMallOrderStatusSuccess(
        mallOrderDto: MallOrderDto,
        isReceipt: Boolean,
        isDelete: Boolean,
        isUpdate: Boolean
    ) {
        // The toast follows the first flag that is true, checked in the order receipt, delete,
        // update. A plain load shows no toast. postValue lets this run from any thread.
        hideProgressLoading()
        val value = if (isReceipt) {
            "收货成功"
        } else if (isDelete) {
            "取消成功"
        } else if (isUpdate) {
            "更新成功"
        } else {
            ""
        }
        if (value.isNotEmpty()) {
            showShort(value)
        }
        mallOrderLiveData.postValue(mallOrderDto)
    }

    /**
     * 订单状态修改失败
     */
    internal fun changeMallOrderStatusFail(
        message: String?,
        isReceipt: Boolean,
        isDelete: Boolean,
        isUpdate: Boolean
    ) {
        hideProgressLoading()
        // A non-empty server message takes priority. The flag's default text is used only when the
        // message is null or empty. A plain load with no message shows nothing.
        val value = if (message.isNullOrEmpty()) {
            if (isReceipt) {
                "收货失败"
            } else if (isDelete) {
                "取消失败"
            } else if (isUpdate) {
                "更新失败"
            } else {
                ""
            }
        } else {
            message
        }
        if (value.isNotEmpty() == true) {
            showShort(value)
        }
    }


    /**
     * 再次购买
     */
    fun createMallCartGoods() {
        // Each order line becomes a cart item, and only count and mallGoods are copied. With no
        // order, a null goods list or an empty list, no request is made.
        val orderGoodsList = mallOrderLiveData.value?.run {
            mallOrderGoods?.map {
                MallCartGoodsDto().apply {
                    count = it.count
                    mallGoods = it.mallGoods
                }
            }
        }
        orderGoodsList ?: return
        if (orderGoodsList.isEmpty()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .createMallCartGoods(BaseRequest<MallCartGoodsDto>(null).apply {
                data.addAll(orderGoodsList)
            })
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Long>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Long>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    // The returned Long list is ignored; the cart screen is opened.
                    startActivity(CartActivity::class.java)
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 删除订单
     */
    fun deleteMallOrder() {
        val orderId = mallOrderLiveData.value?.id ?: return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallOrderForClient(orderId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<Any>?) {
                    super.onSuccess(data)
                    // Lists are refreshed before the screen closes. A failure goes through the
                    // delete flags, so the default text is "取消失败".
                    refreshPreList()
                    showShort("删除成功")
                    finish()
                }

                override fun onFailure(code: String?, message: String?) {
                    changeMallOrderStatusFail(message, false, true, false)
                }
            })
    }

    /**
     * 支付
     */
    fun toPay() {
        // On success, only the first returned string is posted, paired with the order id, for
        // observers. An empty response posts nothing but still hides progress.
        val orderId = mallOrderLiveData.value?.id ?: return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .payMallOrder(orderId)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<String>(mCompositeDisposable) {
                override fun onSuccess(data: ArrayList<String>?) {
                    super.onSuccess(data)
                    hideProgressLoading()
                    data?.firstOrNull()?.run {
                        orderStrLiveData.postValue(Pair(this, orderId))
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    super.onFailure(code, message)
                    hideProgressLoading()
                }
            })
    }

    /**
     * 处理订单详情为rv可展示的数据
     */
    fun handleData(dto: MallOrderDto): ArrayList<Any> {
        // Rows come out in this order: address, type-specific rows, the order info item, then the
        // goods grouped by category name, with a header before each group. For example, goods A
        // (X), B (Y), C (X) give header X with count 2, A, C, then header Y with count 1, B,
        // because groupBy keeps the order in which keys first appear. Goods with no category name
        // share one group.
        val dataList = ArrayList<Any>()
        //收货地址
        dataList.add(dto.receiveAddress)
        // Repair orders add no status, pay type or discount rows.
        if (isPaintMallOrder()) {
            //汽配商城商品
            //订单状态
            dataList.add(MallOrderStatusItem(dto.status))
        } else if (isPaitDeliveryMallOrder()) {
            //调漆车配送订单
            //调漆配送支付方式
            dataList.add(DeliveryMallOrderPayTypeItem(dto.payType))
            //调漆配送优惠方式
            dataList.add(
                DeliveryMallOrderDiscountItem(dto.discountRate)
            )
        }

        //订单信息
        (if (isPaintMallOrder()) {
            PaintMallOrderInfoItem()
        } else if (isPaitDeliveryMallOrder()) {
            PaintDeliveryOrderInfoItem()
        } else if (isRepairMallOrder()) {
            RepairMallOrderInfoItem()
        } else {
            // An unrecognised type adds no info item.
            null
        })?.apply {
            mallOrderDto = dto
            // Each info item starts collapsed.
            isExpand = false
        }?.let { dataList.add(it) }

        dto.mallOrderGoods.groupBy {
            it.mallGoods?.category?.name
        }.forEach { (_, list) ->
            list.forEachIndexed { index, entity ->
                if (index == 0) {
                    //第一条数据+header
                    dataList.add(
                        MallGoodsHeaderSectionEntity().apply {
                            goodsCategory = entity.mallGoods?.category
                            count = list.size
                        })
                }
                dataList.add(entity)
            }
        }
        return dataList
    }
}
