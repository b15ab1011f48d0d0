/*
 * Hosts PaintCustomerListFragment under a toolbar whose right button opens a two-option popup.
 * initView shows the fixed title and adds the fragment once, initViewObservables wires the button,
 * and the popup is built on first tap. The option picked decides which activity starts next.
 */
package com.selvelix.color.ui.paintCustomer

import android.os.Bundle
import com.selvelix.color.R
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.databinding.ActivityPaintCustomerListBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.paintCustomer.operation.RepairApplyListActivity
import com.selvelix.color.utils.ChooseListUtils
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewModel

class PaintCustomerListActivity :
    BaseActivity<ActivityPaintCustomerListBinding, BaseViewModel<ColorRepository>>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_paint_customer_list

    override fun initVariableId(): Int = 87

    override fun initViewModel(): BaseViewModel<ColorRepository>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarTitle.text = getTitltString()
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PaintCustomerListFragment.newInstance())
                .commitAllowingStateLoss()
        }

    }


    override fun getTitltString(): CharSequence? = "合作商户"
    override fun initViewObservables() {
        super.initViewObservables()
        // The first tap is what creates the popup, since operationDialog is lazy.
        binding.toolbarRight.setOnClickListener {
            operationDialog?.show()
        }
    }

    /**
     * The option labels are the same strings clickItem compares against, so changing a label needs
     * the matching comparison changed too.
     */
    private val operationDialog by lazy {
        ChooseListUtils.create(
            this,
            arrayListOf("添加", "操作"),
            "操作",
            object : ChooseListPopupWindow.ChooseItemClickLisenter<String> {
                override fun clickItem(t: String) {
                    // The first option opens CommonDialogActivity with extra_type naming the
                    // fragment it should show, the second opens RepairApplyListActivity, and any
                    // other string does nothing.
                    if (t == "添加") {
                        val b = Bundle()
                        b.putString(
                            "extra_type",
                            "CreateOrUpdatePaintCustomerFragment"
                        )
                        startActivity(CommonDialogActivity::class.java, b)
                    } else if (t == "操作") {
                        startActivity(RepairApplyListActivity::class.java)
                    }
                }
            })
    }
}
