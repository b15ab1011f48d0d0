/*
 * Keeps the shopping cart as one flat observable list of section header rows and goods rows, loads
 * it from the cart API, and derives the select-all flag, the selected count and the selected
 * amount from it. listMallCartGoods rebuilds the whole list; updateMallCartGoods, the delete paths
 * and the bus handlers then change single rows in place, so every method shares the lists field.
 * Deletions go through removeAll and removeAt, which also drop a section header once its section
 * has no goods left. jumpToOrder turns the checked on-sale goods into an order and opens the
 * confirm screen with it. registerBus subscribes to the refresh and batch-delete events, and
 * removeBus removes both subscriptions.
 */
package com.selvelix.color.ui.mall.cart

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.MallGoodsCategoryDto
import com.selvelix.color.bean.dto.MallOrderDto
import com.selvelix.color.bean.dto.MallOrderGoodsDto
import com.selvelix.color.bean.dto.UserDto
import com.selvelix.color.bean.entity.CartSectionEntity
import com.selvelix.color.bean.entity.MallGoodsHeaderSectionEntity
import com.selvelix.color.bean.event.CartBatchDeleteEvent
import com.selvelix.color.bean.event.CartRefreshEvent
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.mall.confirmorder.ConfirmOrderActivity
import com.selvelix.common.base.BaseRequest
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.bus.event.SingleLiveEvent
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import com.selvelix.common.toBigDecimalOrZero
import com.selvelix.common.toDecimal2
import com.selvelix.common.utils.AmountUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal

/**
 * Goods rows carry a cartGoodsDto; status code "A" marks goods on sale, and any other code places
 * a row in the off-sale section at the end of the list.
 */
class CartListViewModel : BaseViewModel<ColorRepository>() {

    /**
     * 购物车数据
     */
    val lists: ObservableArrayList<CartSectionEntity> = ObservableArrayList()

    /**
     * 当前已选中的收货地址
     */
    val addressDto = SingleLiveEvent<AddressDto>()

    /**
     * 选中总数量
     */
    val totalCount = MutableLiveData<Int>(0)

    /**
     * 选中总金额
     */
    val totalAmount = MutableLiveData<String>()

    /**
     * 接收停止刷新驱动事件
     */
    val stopRefreshLiveData = SingleLiveEvent<Void>()

    /**
     * 接收驱动刷新事件
     */
    val startRefreshLiveData = SingleLiveEvent<Boolean>(false)

    /**
     * 当前是否全选，用于响应UI
     */
    val isAllSelected = SingleLiveEvent<Boolean>(false)

    /**
     * 判断用户操作后是否改变全选
     */
    fun judgeAllSelected() {
        // Nothing happens while isAllSelected has no value. Example: the flag is true and one of
        // three on-sale rows is unchecked, so judge is true and false is posted. With the flag
        // false and every on-sale row checked, true is posted. An empty list always ends at false.
        // A list holding only off-sale rows flips false to true, because all() over an empty list
        // is true.
        isAllSelected.value?.let {
            val validList = lists.filter { t -> t.cartGoodsDto?.mallGoods?.status?.code == "A" }
            val judge = if (it) {
                if (lists.isEmpty()) true else validList.any { t -> t.cartGoodsDto?.isChecked == false }
            } else {
                if (lists.isEmpty()) false else validList.all { t -> t.cartGoodsDto?.isChecked == true }
            }
            if (judge) {
                // postValue delivers later, so reading isAllSelected.value right after this call
                // still gives the old flag.
                isAllSelected.postValue(!it)
            }
        }
    }


    /**
     * 查询购车列表
     */
    fun listMallCartGoods() {
        RetrofitClient.getInstance().create(ApiService::class.java).listMallCartGoods()
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<MallCartGoodsDto>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<MallCartGoodsDto>?) {
                super.onSuccess(data)
                //停止刷新
                stopRefreshLiveData.call()
                // groupBy keeps the order in which categories first appear, and each group gets a
                // header before its first item. Example: A(cat X), B(cat Y), C(cat X) become
                // header X, A, C, header Y, B. Grouping is by category name, but the header takes
                // the category object of that group's first item.
                val datas = data?.filter { t -> t.mallGoods?.status?.code == "A" }
                    ?.groupBy { t -> t.mallGoods?.category?.name }?.flatMap {
                        it.value.flatMapIndexed { index: Int, mallCartGoodsDto: MallCartGoodsDto ->
                            val tempList = mutableListOf<CartSectionEntity>()
                            if (index == 0) {
                                val header = MallGoodsHeaderSectionEntity().apply {
                                    goodsCategory = mallCartGoodsDto.mallGoods?.category
                                }
                                tempList.add(CartSectionEntity(header))
                            }
                            tempList.add(CartSectionEntity(mallCartGoodsDto))
                            tempList
                        }
                    }?.toMutableList() ?: mutableListOf()
                // Goods whose status is not "A", including a null status, are appended after the
                // on-sale sections under one header built here, with the category name "商品下架" and
                // the subtitle "清空".
                data?.filter { t -> t.mallGoods?.status?.code != "A" }?.flatMapIndexed { index, t ->
                    val tempList = mutableListOf<CartSectionEntity>()
                    if (index == 0) {
                        val header = MallGoodsHeaderSectionEntity().apply {
                            goodsCategory = MallGoodsCategoryDto().apply { name = "商品下架" }
                            subTitle = "清空"
                        }
                        tempList.add(CartSectionEntity(header))
                    }
                    tempList.add(CartSectionEntity(t))
                    tempList
                }?.let { datas.addAll(it) }
                // The list is cleared and refilled instead of being replaced, because views are
                // bound to this same ObservableArrayList instance.
                lists.clear()
                lists.addAll(datas)

                if (lists.isEmpty()) {
                    showNoContentView()
                } else {
                    hideNoContentView()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                //停止刷新
                stopRefreshLiveData.call()
                //刷新错误视图
                showErrorView(code, message)
            }
        })
    }


    /**
     * 更新购物车商品
     */
    fun updateMallCartGoods(request: MallCartGoodsDto, position: Int) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .updateMallCartGoods(BaseRequest(request))
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            // The row is looked up again by cart id when the response arrives, since the list may
            // have changed meanwhile.
            private fun row() = lists.indexOfFirst { it.cartGoodsDto?.id != null && it.cartGoodsDto?.id == request.id }

            // The request object itself becomes the row's data, but only after the server accepts
            // it.
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                val index = row()
                if (index < 0) return
                val o = lists[index]
                o.cartGoodsDto = request
                // Setting the element through the list makes ObservableArrayList report a change,
                // so the bound row is redrawn.
                lists[index] = o
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                // On failure the same row is set again only to fire a change notification, so the
                // row is redrawn from the stored dto, which the request did not replace.
                row().takeIf { it >= 0 }?.let { lists[it] = lists[it] }
            }
        })
    }


    /**
     * 清空所有下架商品
     */
    fun clearSoldOutMallGoods() {
        // Only rows with status code "D" and a non-null id are sent. If there are none, no loading
        // indicator is shown and no request is made.
        val ids = lists.filter { t -> t.cartGoodsDto?.mallGoods?.status?.code == "D" && t.cartGoodsDto?.id != null }.mapNotNull { it.cartGoodsDto?.id }
        if (ids.isEmpty()) return
        showProgressLoading()
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallCartGoods(ids)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                removeAll(ids)
                hideProgressLoading()
                showShort("清空成功")
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }


    /**
     * 批量删除购物车商品
     */
    fun deleteCartGoods(view: View) {
        // Every checked row with an id is taken, whatever its status. The view parameter is not
        // read.
        val ids = lists.mapNotNull { it.cartGoodsDto?.takeIf { t -> t.isChecked } }.mapNotNull { it.id }.toList()
        batchDelete(ids)
    }

    /**
     * 批量删除
     */
    private fun batchDelete(ids: List<Long>) {
        // Both the delete button and CartBatchDeleteEvent reach this check. An empty id list only
        // shows a toast and sends nothing.
        if (ids.isEmpty()) {
            showShort("请先选择要删除的商品")
            return
        }
        RetrofitClient.getInstance().create(ApiService::class.java)
            .deleteMallCartGoods(ids)
            .compose(RxUtils.schedulersTransformers())
            .subscribe(object : BaseObserver<Any>(mCompositeDisposable) {
            override fun onSuccess(data: ArrayList<Any>?) {
                super.onSuccess(data)
                removeAll(ids)
                hideProgressLoading()
                showShort("批量删除成功")
            }

            override fun onFailure(code: String?, message: String?) {
                super.onFailure(code, message)
                hideProgressLoading()
            }
        })
    }


    /**
     * The list is walked from the end, so removing a row, or the header just before it, never
     * shifts indices that are still to be visited. Example: H, A, B with ids A and B. At index 2,
     * B goes and A still fills the section. At index 1, A goes and then H goes. At index 0,
     * getOrNull finds nothing.
     */
    private fun removeAll(ids: List<Long>) {
        (lists.indices).reversed().forEach {
            val cartId = lists.getOrNull(it)?.cartGoodsDto?.id
            if (ids.any { id -> id == cartId }) {
                removeAt(it)
            }
        }
        if (lists.isEmpty()) {
            showNoContentView()
        }
    }

    /**
     * 删除商品，分类下已无商品时同时删除分类头部
     */
    private fun removeAt(index: Int) {
        // If the index is out of range, nothing is removed.
        val cartGoodsDto = lists.getOrNull(index) ?: return
        lists.removeAt(index)
        if (cartGoodsDto.cartGoodsDto?.mallGoods?.status?.code == "A") {
            //获取当前删除的商品所属分类
            val categoryId = cartGoodsDto.cartGoodsDto?.mallGoods?.category?.id
            //获取这个分类剩余的商品个数
            val categorySize = lists.count { t -> t.cartGoodsDto?.mallGoods?.category?.id == categoryId }
            if (categorySize < 1) {
                // The row at index - 1 is removed as the header. This holds because
                // listMallCartGoods puts each category's goods contiguously right after their
                // header, so when the last one goes, the row before it is that header.
                lists.removeAt(index - 1)
            }
        } else {
            //获取当前删除的商品所属商品下架状态
            val categorySize = lists.count { t -> t.cartGoodsDto != null && t.cartGoodsDto?.mallGoods?.status?.code != "A" }
            // The off-sale section is matched by off-sale status rather than category, since its
            // header is built locally.
            if (categorySize < 1) {
                lists.removeAt(index - 1)
            }
        }
    }

    /**
     * 跳转到结算页面
     */
    fun jumpToOrder(view: View) {
        // If no address has been chosen yet, the order's address, contact and company fields stay
        // null.
        val addressDto = addressDto.value
        //转换为订单商品对象
        val mallOrderGoodsList: MutableList<MallOrderGoodsDto> = lists.mapNotNull { t -> t.cartGoodsDto?.takeIf { c -> c.mallGoods?.status?.code == "A" && c.isChecked } }.map { cart ->
            MallOrderGoodsDto().also {
                it.id = cart.id
                it.mallGoods = cart.mallGoods
                it.count = cart.count
                it.price = cart.mallGoods?.channelPrice
                it.specification = cart.mallGoods?.specification
                it.unit = cart.mallGoods?.unit
            }
        }.toMutableList()
        if (mallOrderGoodsList.isEmpty()) {
            showShort("至少选择一件商品")
            return
        }
        val mallOrderDto = MallOrderDto().apply {
            this.area = addressDto?.area
            this.address = addressDto?.address
            this.contact = addressDto?.contact
            this.cellphone = addressDto?.cellphone
            this.preparedBy = UserDto().apply { this.companyName = addressDto?.companyName }
            this.mallOrderGoods = mallOrderGoodsList
            // The total is the sum of count × price, with a missing count treated as 1. Example:
            // counts 2 and null with prices 10.5 and 3 give 2 × 10.5 + 1 × 3 = 24.0. It is not
            // rounded to two places here, unlike the total in retryTotalValideGoods.
            this.totalAmount = mallOrderGoodsList.fold(BigDecimal.valueOf(0)) { acc, it ->
                acc.add((it.count?.toBigDecimal() ?: BigDecimal.ONE).times(it.price.toBigDecimalOrZero()))
            }.toPlainString()
        }
        val bundle = Bundle().apply {
            // ConfirmOrderActivity receives the order as a Parcelable under the key "mallOrder".
            putParcelable("mallOrder", mallOrderDto)
        }

        startActivity(ConfirmOrderActivity::class.java, bundle)
    }


    /**
     * 计算所有有效商品的数量与价格
     */
    fun retryTotalValideGoods() {
        // totalCount is the number of checked on-sale rows, not the sum of their quantities.
        // Example: rows with quantity 3 at 2.00 and quantity 1 at 5.00 give a count of 2 and an
        // amount of 3 × 2 + 1 × 5 = 11. The amount is passed through toDecimal2 and then
        // AmountUtils before it is posted.
        val filter = lists.filter { it.cartGoodsDto?.mallGoods?.status?.code == "A" && it.cartGoodsDto?.isChecked == true }
        val validCount = filter.size
        totalCount.postValue(validCount)
        val totalAmountValue = filter.fold(BigDecimal.valueOf(0L)) { acc, it ->
            val amount = it.cartGoodsDto?.count ?: 1
            val price = it.cartGoodsDto?.mallGoods?.channelPrice?.toBigDecimalOrZero() ?: BigDecimal.ZERO
            acc.add(BigDecimal.valueOf(amount.toLong()).multiply(price))
        }
        totalAmount.postValue(AmountUtils.amountFormatWithMark(totalAmountValue.toDecimal2().toPlainString()))
    }


    /*-------------------------------------------------------------   Rx Event   --------------------------------------------------------------------*/


    var subscription: Disposable? = null

    /**
     * 批量删除事件
     */
    var batchDeleteSubscriptions: Disposable? = null

    override fun registerBus() {
        super.registerBus()
        // A refresh event only posts true to startRefreshLiveData and does not load the list here.
        // Both subscriptions are also added to RxSubscriptions, so removeBus can remove them.
        subscription = RxBus.getDefault().toObservable(CartRefreshEvent::class.java)
                .subscribe {
                    //接收到刷新驱动事件
                    startRefreshLiveData.postValue(true)
                }
        batchDeleteSubscriptions = RxBus.getDefault().toObservable(CartBatchDeleteEvent::class.java)
                .subscribe {
                    //接收到批量删除事件
                    batchDelete(it.ids)
                }

        RxSubscriptions.add(subscription)
        RxSubscriptions.add(batchDeleteSubscriptions)
    }

    /**
     * Both fields are set only in registerBus, so that method must have run first for anything to
     * be removed.
     */
    override fun removeBus() {
        super.removeBus()
        RxSubscriptions.remove(subscription)
        RxSubscriptions.remove(batchDeleteSubscriptions)
    }
}
