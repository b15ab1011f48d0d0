/*
 * Feeds ViewPager2 pages from a list of Fragment classes, creating a fresh instance for each
 * position; the page count is the list size.
 */
package com.selvelix.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val list: List<Class<out Fragment>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pages hosted by an activity use its supportFragmentManager, while pages inside a fragment
     * use its childFragmentManager.
     */
    constructor(fragmentActivity: FragmentActivity, data: List<Class<out Fragment>>)
            : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle, data)

    constructor(fragment: Fragment, data: List<Class<out Fragment>>)
            : this(fragment.childFragmentManager, fragment.lifecycle, data)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Needs a public no-argument constructor or reflection throws; no arguments reach the new
        // page.
        return list[position].getConstructor().newInstance()
    }
}
