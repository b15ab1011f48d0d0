/*
 * Extends the home view model with three order-status counters and with navigation to order lists,
 * the VIP screen and the customer list. listMallOrderStatusStatistics requests the statistics
 * through ApiService, applies RxUtils' transformer and subscribes with a BaseObserver given
 * mCompositeDisposable. On success, count picks each counter's value out of the returned list.
 * Taps on the three status rows open MallOrderListActivity with the matching status code under
 * "status".
 */
package com.selvelix.color.ui.home.my.paint

import android.os.Bundle

import com.selvelix.color.R
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.MallOrderStatusStatisticDto
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.ui.home.my.MyHomeViewModel
import com.selvelix.color.ui.mall.orderlist.MallOrderListActivity
import com.selvelix.color.ui.paintCustomer.PaintCustomerListActivity
import com.selvelix.color.ui.vip.VipActivity
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils

import io.reactivex.rxjava3.core.Observable

class PaintMyHomeViewModel : MyHomeViewModel() {
    /**
     * 待发货数量
     */
    val waitingDeliveryCount = SingleLiveEvent(0)

    /**
     * 待收货数量
     */
    val waitingReceiveCount = SingleLiveEvent(0)

    /**
     * 已完成数量
     */
    val doneCount = SingleLiveEvent(0)
    /**
     * The parent runs first, so the avatar still opens user information before the ids below are
     * checked.
     */
    override fun onClickView(clickViewId: Int?) {
        super.onClickView(clickViewId)
        when (clickViewId) {
            R.id.btnUpgrade -> startActivity(VipActivity::class.java)
            R.id.llWaitingDelivery -> startMallOrderStatistic(MallOrderStatus.WAITING_FOR_DELIVERY.messageCode)
            R.id.llWaitingReceive -> startMallOrderStatistic(MallOrderStatus.WAITING_FOR_GOODS.messageCode)
            R.id.llDone -> startMallOrderStatistic(MallOrderStatus.FINISHED.messageCode)
            R.id.llPaintCustomerContainer -> startActivity(PaintCustomerListActivity::class.java)
            else -> {
            }
        }
    }

    private fun startMallOrderStatistic(status: String?) {
        val bundle = Bundle()
        bundle.putString("status", status)
        startActivity(
            MallOrderListActivity::class.java, bundle
        )
    }

    fun listMallOrderStatusStatistics() {
        val observable: Observable<BaseResponse<MallOrderStatusStatisticDto>> =
            RetrofitClient.getInstance().create(ApiService::class.java)
                .listMallOrderStatusStatisticsForClient()
                .compose(RxUtils.schedulersTransformers())
        // 订阅
        observable.subscribe(object : BaseObserver<MallOrderStatusStatisticDto?>(mCompositeDisposable) {
            // postValue hands each count to the main thread, so this works on whatever thread the
            // callback runs on.
            override fun onSuccess(data: ArrayList<MallOrderStatusStatisticDto?>?) {
                super.onSuccess(data)
                waitingDeliveryCount.postValue(
                    count(
                        data,
                        MallOrderStatus.WAITING_FOR_DELIVERY
                    )
                )
                waitingReceiveCount.postValue(
                    count(
                        data,
                        MallOrderStatus.WAITING_FOR_GOODS
                    )
                )
                doneCount.postValue(count(data, MallOrderStatus.FINISHED))
            }
        })
    }

    /**
     * Returns the count of the first entry whose status code equals the enum's messageCode. A null
     * list or no match gives 0, null entries are skipped, and later duplicates are ignored. For
     * example, a single entry with FINISHED's code and count 5 gives doneCount 5, while the other
     * two counters post 0.
     */
    private fun count(data: ArrayList<MallOrderStatusStatisticDto?>?, status: MallOrderStatus?): Int {
        val dto = data?.firstOrNull { dto -> dto?.let { it.status?.code == status?.messageCode } == true }
        return dto?.count ?: 0
    }
}
