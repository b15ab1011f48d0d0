/*
 * Turns home-screen clicks into navigation or into one-shot events that HomeFragment observes.
 * clickCommand maps view ids either to event values or to direct activity starts. getMenuItems
 * builds role-dependent menu entries, and handleMenuItemClick dispatches on their title text, so
 * the titles in both methods have to match exactly.
 */
package com.selvelix.color.ui.home.home

import com.selvelix.color.R
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.MenuItem
import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderActivity
import com.selvelix.color.ui.scan.ScanActivity
import com.selvelix.color.ui.searchformula.SearchFormulaActivity
import com.selvelix.common.base.BaseViewModel
import com.selvelix.common.binding.command.BindingCommand
import com.selvelix.common.binding.command.BindingConsumer
import com.selvelix.common.bus.event.SingleLiveEvent

class HomeViewModel (colorRepository: ColorRepository) : BaseViewModel<ColorRepository>() {
    val showMenuDailog = SingleLiveEvent<Boolean>()
    val showConnectUI = SingleLiveEvent<Boolean>()
    val showPaintTypeDialog = SingleLiveEvent<Boolean>()
    val clickCommand = BindingCommand<Int>(null, object : BindingConsumer<Int> {
        override fun call(id: Int?) {
            // Ids not listed here fall through and nothing happens.
            when (id) {
                R.id.ivAdd ->{
                    //喷漆角色或者erp喷漆租户才显示菜单
                    if (UserManager.getInstance().isPaintRole() || UserManager.getInstance().isErpSprayTenant()) {
                        showMenuDailog.value = true
                    }
                }
                // The icon and its label both open the connect sheet.
                R.id.ivUnlink, R.id.tvUnlink -> {
                    showConnectUI.value = true
                }
                R.id.btnSearch -> {
                    // Other users only see a toast.
                    if (UserManager.getInstance().isErpSprayTenant()) {
                        startActivity(SearchFormulaActivity::class.java)
                    } else {
                        showShort("该功能未开启")
                    }
                }
            }
        }
    })

    fun getMenuItems(): ArrayList<MenuItem> {
        val models = ArrayList<MenuItem>()
        // The paint role takes precedence; users with neither role get an empty list, though ivAdd
        // never opens the menu for them.
        if (UserManager.getInstance().isPaintRole()) {
            models.add(MenuItem(R.drawable.icon_menu_order, "开单"))
        }else if (UserManager.getInstance().isErpSprayTenant()) {
            models.add(MenuItem(R.drawable.icon_menu_scan, "扫一扫"))
            models.add(MenuItem(R.drawable.icon_menu_create_formula, "创建配方"))
        }
        return models
    }


    fun handleMenuItemClick(menu: MenuItem) {
        // A title that getMenuItems produces but this when does not list is ignored without any
        // message.
        when (menu.title) {
            "扫一扫" -> {
                startActivity(ScanActivity::class.java)
            }
            "开单" -> {
                val userDto = UserManager.getInstance().userDto
                // A null userDto and an uncertified account both lead to the toast.
                if (userDto?.certification == true) {
                    startActivity(CreateOrUpdatePaintOrderActivity::class.java)
                } else {
                    showShort(R.string.account_uncertificated)
                }
            }
            "创建配方" -> {
                showPaintTypeDialog.value = true
            }
        }
    }
}
