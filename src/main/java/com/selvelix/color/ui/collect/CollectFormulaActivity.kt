/*
 * Hosts the favorites list fragment and keeps the toolbar title in step with the number of
 * favorites. In initView it subscribes to CollectFormulaCountEvent on RxBus and registers that
 * subscription with RxSubscriptions. onDestroy removes it again. The first title uses a count of
 * 0, which shows the plain label.
 */
package com.selvelix.color.ui.collect

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.event.CollectFormulaCountEvent
import com.selvelix.color.databinding.ActivityCollectFormulaBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.bus.RxBus
import com.selvelix.common.bus.RxSubscriptions
import com.selvelix.common.isNullOrZero
import com.selvelix.common.utils.SpanUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 收藏
 */
class CollectFormulaActivity :
    BaseActivity<ActivityCollectFormulaBinding, BaseViewModel<*>>() {
    private lateinit var mSubscriptions: Disposable
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it; adding it again would give two copies.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, CollectFormulaFragment.newInstance()).commitAllowingStateLoss()

        mSubscriptions = RxBus.getDefault()
            .toObservable(CollectFormulaCountEvent::class.java)
            .subscribe {
                binding!!.toolbarLayout.toolbarTitle.text = getTitleSpannableString(it.count)
            }
        // Registered here and removed in onDestroy before super, so events stop reaching this
        // activity's binding once it is destroyed.
        RxSubscriptions.add(mSubscriptions)
    }

    override fun onDestroy() {
        RxSubscriptions.remove(mSubscriptions)
        super.onDestroy()
    }

    /**
     * A plain BaseViewModel is enough because the list data lives in the fragment's own view
     * model.
     */
    override fun initViewModel(): BaseViewModel<*> {
        return ViewModelProvider(
            this,
            AppViewModelFactory.getInstance()
        ).get(BaseViewModel::class.java)
    }

    override fun getTitltString(): CharSequence {
        return getTitleSpannableString(0)
    }

    private fun getTitleSpannableString(count: Long): CharSequence {
        return SpanUtils().append(getString(R.string.collect)).apply {
            // A count of 0 shows only the label; a count of 5 appends "(5)" in the color_18BCBC
            // color.
            if (!count.isNullOrZero()) {
                append("(" + count + ")").setForegroundColor(getColor(R.color.color_18BCBC))
            }
        }.create()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_collect_formula
    }

    override fun initVariableId(): Int {
        return 21
    }
}
