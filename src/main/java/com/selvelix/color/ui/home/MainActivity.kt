/*
 * Hosts the bottom-navigation home screen, whose tabs and pages depend on the paint or repair role
 * reported by UserManager. initData registers a Bluetooth broadcast receiver, which onDestroy
 * unregisters. initView builds the menu and the matching pager, shows a guide dialog once and
 * calls the Bluetooth service. initViewObservables links tab taps to pager pages, and tapping the
 * device tab starts a Bluetooth permission request whose denials are reported by toast.
 */
package com.selvelix.color.ui.home

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.ble.BluetoothLEService
import com.selvelix.color.databinding.ActivityMainBinding
import com.selvelix.color.receiver.BluetoothStateChangeBrocastReceiver
import com.selvelix.color.ui.home.device.DeviceHomeFragment
import com.selvelix.color.ui.home.home.HomeFragment
import com.selvelix.color.ui.home.my.MyHomeFragment
import com.selvelix.color.ui.home.my.paint.PaintMyHomeFragment
import com.selvelix.color.ui.home.my.repair.RepairMyHomeFragment
import com.selvelix.color.ui.mall.MallHomeFragment
import com.selvelix.color.utils.PermissionsUtils
import com.selvelix.color.widget.GuideDialog
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.base.BaseViewPager2Adapter
import com.selvelix.common.manager.CacheManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    private val bluetoothStateChangeBrocastReceiver by lazy { BluetoothStateChangeBrocastReceiver() }
    override fun initData() {
        super.initData()
        UserManager.getInstance().initializationVehicleBrandCollection()
        UserManager.getInstance().initalizationSystemAttributes()
        // Listens for the adapter turning on or off and for ACL links connecting and
        // disconnecting; the receiver is unregistered in onDestroy.
        registerReceiver(bluetoothStateChangeBrocastReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Users with neither role get bottom_nav_menu; a paint or repair role gets
        // bottom_nav_menu_paint.
        binding.navView.inflateMenu(
                if (!UserManager.getInstance().isPaintRole() && !UserManager.getInstance().isRepairRole()) {
                    R.menu.bottom_nav_menu
                } else {
                    R.menu.bottom_nav_menu_paint
                }
        )
        // Page order must match menu item order, since a tab maps to its page by menu position. A
        // user with no role gets three pages (home, device, my), and paint or repair gets four,
        // with the mall third. A user with both roles gets the paint my-page, because isPaintRole
        // is tested first.
        val fragmentList = arrayListOf<Class<out Fragment>>(HomeFragment::class.java, DeviceHomeFragment::class.java)
        if (UserManager.getInstance().isPaintRole() || UserManager.getInstance().isRepairRole()) {
            fragmentList.add(MallHomeFragment::class.java)
        }
        if (UserManager.getInstance().isPaintRole()) {
            fragmentList.add(PaintMyHomeFragment::class.java)
        } else if (UserManager.getInstance().isRepairRole()) {
            fragmentList.add(RepairMyHomeFragment::class.java)
        } else {
            fragmentList.add(MyHomeFragment::class.java)
        }
        binding.viewPager2.adapter = BaseViewPager2Adapter(this, fragmentList)
        // Keeps every page alive, because the limit equals the page count of 3 or 4.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        judgeShowDialog()
        BluetoothLEService.getInstance().checkHasDeviceConnecting()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        binding.navView.setOnNavigationItemSelectedListener {
            var index = 0
            binding.navView.menu.apply {
                // Finds the tapped item's position; index stays 0 if no item matches.
                for (i in 0 until size()) {
                    if (it.itemId == getItem(i).itemId) {
                        index = i
                    }
                }
            }
            binding.viewPager2.setCurrentItem(index, false)
            if (it.itemId == R.id.navigation_device) {
                PermissionsUtils.checkSelfPermissions(this, PermissionsUtils.getBluetoothPermissions(), permissionLauncher)
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
    }

    override fun initViewModel(): MainViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(MainViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return 71
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Shows the guide dialog at most once. The flag is saved as true right after the first show,
     * and later calls return at once.
     */
    private fun judgeShowDialog(): Job = lifecycleScope.launch {
            if (CacheManager.getInstance().getBoolean("isShowGuideDialogKey")) {
                return@launch
            }
            GuideDialog.Builder(this@MainActivity).create().show()
            CacheManager.getInstance().saveBoolean("isShowGuideDialogKey", true)
        }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, @JvmSuppressWildcards Boolean> ->
        result.filter { !it.value }.apply {
            if (isEmpty()) return@registerForActivityResult
            showToast(getString(R.string.bluetooth_device_permission_denied_toast))
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(bluetoothStateChangeBrocastReceiver)
    }

}
