/*
 * Adds to the parent's click handling on the home screen: the VIP button opens VipActivity, and
 * the store icon opens CommonDialogActivity with an "extra_type" string naming
 * SearchPaintListFragment.
 */
package com.selvelix.color.ui.home.my.repair

import android.os.Bundle
import com.selvelix.color.R
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.home.my.MyHomeViewModel
import com.selvelix.color.ui.vip.VipActivity

class RepairMyHomeViewModel : MyHomeViewModel() {
    override fun onClickView(clickViewId: Int?) {
        // The parent's handling runs first for every id, including the two matched below.
        super.onClickView(clickViewId)
        when (clickViewId) {
            R.id.btnVip -> {
                startActivity(VipActivity::class.java)
            }
            R.id.ivStore -> {
                val bundle = Bundle()
                bundle.putString("extra_type", "SearchPaintListFragment")
                startActivity(CommonDialogActivity::class.java, bundle)
            }
        }
    }
}
