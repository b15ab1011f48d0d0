/*
 * Screen that hosts the collection list under the title 采集列表. The base activity inflates
 * activity_formula_create_record. On first creation a FormulaCollectionListFragment is placed in
 * fragment_container. The activity supplies no view model of its own.
 */
package com.selvelix.color.ui.createformula.record

import android.os.Bundle
import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityFormulaCreateRecordBinding
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel

/**
 * Desc: 配方采集
 *
 */
class FormulaCollectionActivity : BaseActivity<ActivityFormulaCreateRecordBinding, BaseViewModel<ColorRepository>>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Adding the fragment only when there is no saved state avoids a second copy after
        // recreation, because the fragment manager restores the first one. commitAllowingStateLoss
        // lets the commit go ahead even after state has been saved.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, FormulaCollectionListFragment())
            .commitAllowingStateLoss()
    }

    override fun initVariableId(): Int {
        return 51
    }

    override fun getTitltString(): CharSequence? {
       return "采集列表"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_formula_create_record
    }

    override fun initViewModel(): BaseViewModel<ColorRepository>? {
        return null
    }
}
