package com.selvelix.color.ui.mall.search

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivitySearchMallGoodsListBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.utils.StatusBarUtils

/**
 * Hosts SearchMallGoodsListFragment, which does all the searching and owns its own view model.
 */
class SearchMallGoodsListActivity :BaseActivity<ActivitySearchMallGoodsListBinding,BaseViewModel<ColorRepository>>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this,R.color.color_f5f5f5),0)
        // The fragment is added only on a fresh start; on restore the fragment manager brings it
        // back. commitAllowingStateLoss commits even after state has been saved, so such a commit
        // can be lost on restore.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, SearchMallGoodsListFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int=R.layout.activity_search_mall_goods_list

    override fun initVariableId()= 107

    /**
     * Null because this activity keeps no state of its own.
     */
    override fun initViewModel(): BaseViewModel<ColorRepository>? =null

}
