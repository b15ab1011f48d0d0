/*
 * Shows one mall goods item. It reads the goods id from the launch intent, asks
 * MallGoodsDetailViewModel to load that item, and renders the result as a list. The list header is
 * bound to the goods, and the rows are the goods details. initView sets up the status bar and the
 * list before the observer from initViewObservables fills it.
 */
package com.selvelix.color.ui.mall.goodsdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.color.R
import com.selvelix.color.adapter.MallGoodsDetailAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivityMallDetailBinding
import com.selvelix.color.databinding.HeaderMallGoodsDetailLayoutBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.utils.StatusBarUtils

class MallGoodsDetailActivity : BaseActivity<ActivityMallDetailBinding, MallGoodsDetailViewModel>() {

    /**
     * Inflated on first use, which happens when the first goods item arrives; the banner is tied
     * to this activity's lifecycle at that moment.
     */
    private val headerViewBinding: HeaderMallGoodsDetailLayoutBinding by lazy {
        HeaderMallGoodsDetailLayoutBinding.inflate(LayoutInflater.from(this)).apply {
            banner.addBannerLifecycleObserver(this@MallGoodsDetailActivity)
        }
    }

    private val mAdapter: MallGoodsDetailAdapter by lazy {
        MallGoodsDetailAdapter()
    }

    override fun initVariableId(): Int {
        return 72
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mall_detail
    }

    override fun initData() {
        super.initData()
        intent?.apply {
            // A missing extra gives 0, which is still passed on to the request.
            getLongExtra("extra_id", 0L)
                .apply {
                    viewModel.getMallGoodsDetail(this)
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolbarLayout, true)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MallGoodsDetailActivity)
            adapter = mAdapter
        }
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.mallGoodsLiveData.observe(this) {
            // Runs on every emission: the header view is set again, and the rows are replaced by
            // the new details.
            mAdapter.setHeaderView(headerViewBinding.root)
            mAdapter.setNewInstance(it.details)
            headerViewBinding.mallGoods = it
            // The bottom buttons appear only once a goods item has arrived.
            binding.bottomContainer.visibility = it?.let { View.VISIBLE } ?: View.GONE
        }
    }

    override fun initViewModel(): MallGoodsDetailViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(MallGoodsDetailViewModel::class.java)
    }

}
