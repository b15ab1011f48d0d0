/*
 * Shows the shopping cart as a pull-to-refresh list whose rows come from CartListViewModel.lists,
 * an observable list handed straight to CartAdapter. User actions (quantity buttons, typed counts,
 * row and select-all checks, clearing sold-out goods) either edit the DTOs in place or send a
 * copied DTO to updateMallCartGoods. The list's change callback then notifies the adapter and asks
 * the view model to recompute totals and the select-all state. The activity-scoped CartViewModel
 * supplies the shared manage mode, and the address bar follows the user's profile. The callback is
 * attached in initView and detached in onDestroyView.
 */
package com.selvelix.color.ui.mall.cart

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.CartAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.MallCartGoodsDto
import com.selvelix.color.bean.dto.toAddressDto
import com.selvelix.color.databinding.FragmentCartListBinding
import com.selvelix.color.ui.userinfo.UserInformationActivity
import com.selvelix.color.ui.vip.VipActivity
import com.selvelix.common.base.BaseFragment
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.SpanUtils
import com.luck.picture.lib.utils.DoubleUtils
import kotlin.jvm.JvmStatic

class CartListFragment : BaseFragment<FragmentCartListBinding, CartListViewModel>(),
    CartAdapter.ICartLisenter {

    /**
     * Lazily created once, so the instance added in initView is the same one removed in
     * onDestroyView.
     */
    private val onListChangeCallback by lazy { CartOnListChangeCallback() }

    /**
     * 获取ActivityViewModel
     */
    private val activityViewModel by activityViewModels<CartViewModel> {
        AppViewModelFactory.getInstance()
    }

    /**
     * Reads isManaging once at creation and defaults to false when it is unset. Later changes
     * reach the adapter through the observer in initViewObservables.
     */
    val mAdapter: CartAdapter by lazy {
        val booleanValue = activityViewModel.isManaging.value ?: false
        CartAdapter(
            isManagering = booleanValue,
            list = viewModel.lists,
            lisenter = this
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): CartListFragment {
            return CartListFragment()
        }
    }

    /**
     * Starts the cart load and seeds the address bar from the currently stored user. Later profile
     * changes arrive through userDtoLiveData in initViewObservables.
     */
    override fun initData() {
        super.initData()
        binding.activityViewModel = activityViewModel
        viewModel.listMallCartGoods()
        viewModel.addressDto.postValue(UserManager.getInstance().userDto.toAddressDto())

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_cart_list
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return 16
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mAdapter
        val root = binding.addressBarView.root
        root.setBackgroundColor(Color.WHITE)
        root.setOnClickListener {
            startActivity(UserInformationActivity::class.java)
        }
        // From here on, every mutation of lists drives adapter notifications and recomputes totals
        // and the select-all state.
        viewModel.lists.addOnListChangedCallback(onListChangeCallback)

    }

    override fun initViewObservables() {
        super.initViewObservables()

        //管理状态发生改变
        activityViewModel.isManaging.observe(this) {
            // Every row is rebound because the flag applies to the whole adapter rather than to
            // single items.
            mAdapter.isManagering = it
            mAdapter.notifyDataSetChanged()
        }

        UserManager.getInstance().userDtoLiveData.observe(this) {
            viewModel.addressDto.postValue(it.toAddressDto())
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            viewModel.listMallCartGoods()
        }

        //开始刷新
        viewModel.startRefreshLiveData.observe(this) {
            // Only true triggers autoRefresh and false is ignored. Stopping is driven separately
            // by stopRefreshLiveData.
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }

        //停止刷新
        viewModel.stopRefreshLiveData.observe(this) {
              binding.refreshLayout.finishRefresh()
        }

        //全选 全不选
        binding.llAllSelected.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // The select-all state is inverted: when isAllSelected is true the matching rows are
            // unchecked, otherwise they are checked. A null value ignores the click. Only rows
            // whose goods status code equals "A" are touched. Editing the DTOs directly sends no
            // list notification, which is why notifyDataSetChanged and judgeAllSelected are called
            // explicitly afterwards.
            val value = viewModel.isAllSelected.value ?: return@setOnClickListener
            viewModel.lists.filter {
                it?.cartGoodsDto?.mallGoods?.status?.code == "A"
            }.forEach {
                it.cartGoodsDto?.let { dto ->
                    dto.isChecked = !value
                }
            }
            mAdapter.notifyDataSetChanged()
            viewModel.judgeAllSelected()
        }

        //mAdapter
        mAdapter.addChildClickViewIds(
            R.id.ivCartSubtraction,
            R.id.ivCartAdd,
            R.id.ivCheck,
            R.id.tvSubtitle
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemOrNull = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivCartAdd -> {
                    val cartGoodsDto =
                        itemOrNull.cartGoodsDto ?: return@setOnItemChildClickListener
                    addOrSubtractCount(cartGoodsDto, 1, position)
                }
                R.id.ivCartSubtraction -> {
                    val cartGoodsDto =
                        itemOrNull.cartGoodsDto ?: return@setOnItemChildClickListener
                    addOrSubtractCount(cartGoodsDto, -1, position)
                }
                R.id.ivCheck -> {
                    // Toggles the row's check, then writes the same element back with set. That
                    // makes the ObservableArrayList report onItemRangeChanged for this index,
                    // which refreshes the row and recomputes totals and the select-all state.
                    // Changing isChecked alone would notify nothing.
                    val orNull = viewModel.lists.getOrNull(position)
                    val check = orNull?.cartGoodsDto?.isChecked ?: false
                    val checked = !check
                    val get = viewModel.lists[position]
                    get?.cartGoodsDto?.isChecked = checked
                    viewModel.lists[position] = get
                }
                R.id.tvSubtitle -> {
                    viewModel.clearSoldOutMallGoods()
                }
            }

        }


    }





    override fun initViewModel(): CartListViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(
            CartListViewModel::class.java
        )
    }

    override fun getEmptyViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.emptyViewStub
    }

    override fun getErrorViewStub(): ViewStubProxy {
        return binding.containerEmptyAndError.errorViewStub
    }

    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return "购物车空空如也"
    }

    /**
     * For code ENOCOLOR_NOT_CERTIFICATED the error text gets a clickable suffix that opens
     * VipActivity, using the server message or a default text. Any other code falls back to the
     * base class.
     */
    override fun getErrorContentString(code: String?, message: String?): CharSequence? {
        if (code == "ENOCOLOR_NOT_CERTIFICATED") {
            return SpanUtils()
                .append(message ?: "当前账号未认证")
                .append(",")
                .append("去认证")
                .setClickSpan(CustomClickSpan { startActivity(VipActivity::class.java) })
                .create()
        }
        return super.getErrorContentString(code, message)
    }

    /**
     * Blocks steps past the bounds. With count 120, a +1 shows a toast and returns; with count 1,
     * a −1 does the same. A null count is treated as 1. Otherwise a copy carries the new count
     * (for example 5 + 1 = 6) to updateMallCartGoods, so the row's own DTO is not edited here.
     */
    private fun addOrSubtractCount(cartGoodsDto: MallCartGoodsDto, count: Int, position: Int) {
        val i = cartGoodsDto.count ?: 1
        when {
            count > 0 && i >= 120 -> {
                showToast("商品已达最大数量")
                return
            }
            count < 0 && i <= 1 -> {
                showToast("商品已达最小数量")
                return
            }
        }
        val item = cartGoodsDto.copy()
        item.count = i + count
        viewModel.updateMallCartGoods(item, position)
    }



    /**
     * Uses the same copy-and-update path as the buttons, but for a count entered in the row. It
     * returns silently when the position has no item or no cartGoodsDto.
     */
    override fun onCountChanged(count: Int, position: Int) {
        val itemOrNull = mAdapter.getItemOrNull(position)
        val item = itemOrNull?.cartGoodsDto?.copy() ?: return
        item.count = count
        viewModel.updateMallCartGoods(item, position)
    }


    /**
     * Translates ObservableArrayList events into adapter notifications. List indexes are shifted
     * by headerLayoutCount because adapter positions count header views first: with one header,
     * list index 2 is adapter position 3. Each handled event then recomputes totals and the
     * select-all state.
     */
    private inner class CartOnListChangeCallback :
        ObservableList.OnListChangedCallback<ObservableArrayList<MallCartGoodsDto>>() {
        override fun onChanged(sender: ObservableArrayList<MallCartGoodsDto>?) {
            mAdapter.notifyDataSetChanged()
            viewModel.retryTotalValideGoods()
            viewModel.judgeAllSelected()
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<MallCartGoodsDto>?,
            positionStart: Int,
            itemCount: Int
        ) {
            mAdapter.notifyItemRangeChanged(positionStart + mAdapter.headerLayoutCount, itemCount)
            viewModel.retryTotalValideGoods()
            viewModel.judgeAllSelected()
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<MallCartGoodsDto>?,
            positionStart: Int,
            itemCount: Int
        ) {
            mAdapter.notifyItemRangeInserted(positionStart + mAdapter.headerLayoutCount, itemCount)
            viewModel.retryTotalValideGoods()
            viewModel.judgeAllSelected()
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<MallCartGoodsDto>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {

        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<MallCartGoodsDto>?,
            positionStart: Int,
            itemCount: Int
        ) {
            mAdapter.notifyItemRangeRemoved(positionStart + mAdapter.headerLayoutCount, itemCount)
            // When the list becomes empty (or the sender is null), the range removal is followed
            // by a full rebind of the adapter.
            if (sender.isNullOrEmpty()) mAdapter.notifyDataSetChanged()
            viewModel.retryTotalValideGoods()
            viewModel.judgeAllSelected()
        }
    }


    override fun onDestroyView() {
        // Detached before the view is torn down. The view model outlives the view, so a callback
        // left attached would keep notifying mAdapter and holding this fragment after its view is
        // gone.
        viewModel.lists.removeOnListChangedCallback(onListChangeCallback)
        super.onDestroyView()
    }

}
