/*
 * Binding adapter that lets a layout switch user swiping of a ViewPager2 on or off.
 */
package com.selvelix.common.binding.viewadapter.viewpager2

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

object ViewAdapter {
    /**
     * Whether the user can swipe between pages.
     */
    @JvmStatic
    @BindingAdapter("isUser")
    fun isUser(viewPager2: ViewPager2, isUser: Boolean) {
        // With false, setCurrentItem still changes pages.
        viewPager2.isUserInputEnabled = isUser
    }
}
