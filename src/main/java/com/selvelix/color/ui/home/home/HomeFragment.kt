/*
 * Builds the home screen: it picks one job-list page from the user's role, hosts it in a
 * ViewPager2 with a single tab, and hides the device-connection alert once the app bar scrolls
 * past it. It observes HomeViewModel events and reacts to each: it shows a drop-down menu whose
 * item clicks go back to the view model, opens the device-connect bottom sheet, or opens the
 * create-formula page. It also follows the Bluetooth service's connection state to switch the link
 * icon and hide the alert.
 */
package com.selvelix.color.ui.home.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.bean.MenuItem
import com.selvelix.color.bottomsheet.DeviceConnectBottomSheetFragment
import com.selvelix.color.databinding.FragmentHomeBinding
import com.selvelix.color.ui.CommonDialogActivity
import com.selvelix.color.ui.job.branch.BranchJobFragment
import com.selvelix.color.ui.job.paint.PaintJobFragment
import com.selvelix.color.ui.job.repair.RepairJobFragment
import com.selvelix.color.widget.MenuDailog
import com.selvelix.common.base.BaseFragment
import androidx.fragment.app.Fragment
import com.selvelix.common.base.BaseViewPager2Adapter
import com.selvelix.common.showAllowingStateLoss
import com.selvelix.common.utils.ScreenUtils
import kotlin.math.abs

private const val TAG = "MainFragment"

/**
 * 主页面
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Built on first use from the menu items returned at that moment; if the fragment has no
     * activity then, the lazy value stays null for the fragment's lifetime, and the safe call in
     * the observer does nothing.
     */
    private val menuDialog: MenuDailog? by lazy {
        activity?.let {
            MenuDailog.Builder(it).setList(viewModel.getMenuItems())
                .setItemClickLisenter(object : MenuDailog.MenuItemLisenter {
                    override fun clickItem(menu: MenuItem, pos: Int) {
                        viewModel.handleMenuItemClick(menu)
                    }
                })
                .create()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.d(TAG, "initView: ")

        /**
         * 按角色创建工单页面
         */
        val fragmentList = ArrayList<Class<out Fragment>>()
        // The checks run in order, so a user who has the paint role gets only PaintJobFragment,
        // even if the erp-spray check would also match.
        if (UserManager.getInstance().isPaintRole()) {// 喷漆工单
            fragmentList.add(PaintJobFragment::class.java)
        } else if (UserManager.getInstance().isErpSprayTenant()) {//erp喷漆工单
            fragmentList.add(BranchJobFragment::class.java)
        } else if (UserManager.getInstance().isRepairRole()) {//维修工单
            fragmentList.add(RepairJobFragment::class.java)
        }
        // When no role matches, the adapter, tabs and scroll listener are never set up, so the
        // screen shows no job page.
        if (fragmentList.isEmpty()) return
        binding.viewPager2.adapter = activity?.let { BaseViewPager2Adapter(it, fragmentList) }
        // One title for the single page in fragmentList.
        val titles = arrayOf("工单")
        binding.slidingTablayout.setViewPager2(binding.viewPager2, titles)

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (binding.containerConnectAlert.visibility == View.VISIBLE && abs(verticalOffset) >= binding.containerConnectAlert.bottom) {
                binding.containerConnectAlert.visibility = View.GONE
            }
        }
    }


    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.showMenuDailog.observe(this, Observer {
            // The negative x offset shifts the menu 80dp to the left of the add icon.
            menuDialog?.showAsDropDown(binding.ivAdd, -ScreenUtils.dp2px(80f).toInt(), 0)
        })
        viewModel.showConnectUI.observe(this, Observer {
            DeviceConnectBottomSheetFragment.newInstance()
                .showAllowingStateLoss(childFragmentManager, "DeviceConnectBottomSheetFragment")
        })

        // A connection hides the alert, and a later disconnect does not show it again; the icon
        // follows both states.
        BluetoothLEService.getInstance().hasDeviceConnected.observe(this, Observer {
            if (it) {
                binding.containerConnectAlert.visibility = View.GONE
            }
            binding.ivUnlink.setImageResource(if (it) R.drawable.icon_home_link else R.drawable.icon_home_unlink)
        })
        viewModel.showPaintTypeDialog.observe(this) { boolean ->
            if (boolean) {
                CommonDialogActivity.jumpToCreateFormulaPage(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView: ")
    }


    override fun initVariableId(): Int = 56
    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int = R.layout.fragment_home

    override fun initViewModel(): HomeViewModel {
        //使用工厂模式
        return ViewModelProvider(
            this, AppViewModelFactory.getInstance()
        ).get(HomeViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

}
