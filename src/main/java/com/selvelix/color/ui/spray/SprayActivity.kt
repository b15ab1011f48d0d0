/*
 * Lets the user pick body panels for a car across four ViewPager2 pages, each a
 * CarOrientationFragment, and returns the picks to the caller. The picks live in the view model's
 * selectedMaintenanceList, which is filled from the incoming extra, shared with the pages and sent
 * back by save. The car-type toggle switches every page to a new type, and when panels are already
 * picked the switch waits for a confirm dialog before reset clears the list and reloads the pages.
 * The four side buttons and the page-change callback keep the page and the highlighted label in
 * step.
 */
package com.selvelix.color.ui.spray

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.ActivitySprayBinding
import com.selvelix.color.ui.spray.orientation.CarOrientationFragment
import com.selvelix.color.view.SparyCarToggleTabView
import com.selvelix.common.base.BaseActivity
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.widget.CommonAlertDialog

/**
 *喷涂部位选择页面
 */
class SprayActivity : BaseActivity<ActivitySprayBinding, SprayViewModel>(), View.OnClickListener {

    private val pageChangeCallback: MyPageChangeCallback by lazy { MyPageChangeCallback() }

    /**
     * Type the pages currently show, and it is passed to each new page and to the toggle view.
     */
    private var mCurrentCarType = "CR"

    /**
     * Type tapped on the toggle while the dialog is open, and it is only applied in the dialog's
     * yes handler.
     */
    private var mPendingCarType = mCurrentCarType


    override fun initData() {
        super.initData()
        intent?.getParcelableArrayListExtra<LookupDto>("extra_surface")
            ?.apply {
                viewModel.selectedMaintenanceList.addAll(this)
                // The extra is removed once copied, so later reads of this intent no longer find
                // it.
                intent?.removeExtra("extra_surface")
            }
        // Set here, before initView builds the adapter that takes this type.
        mCurrentCarType = viewModel.getCarType()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarTitle.text = getTitltString()

        binding.viewPager2.apply {
            adapter = MyViewPagerAdapter(
                this@SprayActivity,
                mCurrentCarType,
                listOf(1, 2, 3, 4)
            )

            // Swiping is off, so pages change only through the four buttons, reset or the initial
            // jump.
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
            // Keeps all four pages alive, so their fragments stay in the fragment manager where
            // reset finds them by tag.
            offscreenPageLimit = 4
            setCurrentItem(viewModel.defaultIndex(), false)
        }
        // Deferred with post so it runs after the current setup pass.
        binding.carToggleView.post {
            binding.carToggleView.setCurrentType(mCurrentCarType)
        }

        setLisenters()
    }

    private fun setLisenters() {
        binding.llLeft.setOnClickListener(this)
        binding.llTop.setOnClickListener(this)
        binding.llRight.setOnClickListener(this)
        binding.llInner.setOnClickListener(this)
        binding.toolbarBack.setOnClickListener(this)
        binding.toolbarRight.setOnClickListener(this)
        binding.carToggleView.lisenter = object : SparyCarToggleTabView.CarTabToggleLisenter {
            override fun toggleCar(carType: String) {
                // The new type is stored only once confirmed; reset then applies it.
                if (mCurrentCarType == carType) return

                // With nothing picked, a switch loses nothing and applies at once, and otherwise
                // the dialog asks first.
                if (viewModel.selectedMaintenanceList.isNullOrEmpty()) {
                    mCurrentCarType = carType
                    reset()
                }else{
                    mPendingCarType = carType
                    toggleCarTypeAlertDailog.show()
                }
            }

        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llLeft -> {
                scrollToPositon(0)
            }
            R.id.llTop -> {
                scrollToPositon(1)
            }
            R.id.llRight -> {
                scrollToPositon(2)
            }
            R.id.llInner -> {
                scrollToPositon(3)
            }
            R.id.toolbar_back -> {
                navigationBack()
            }
            R.id.toolbar_right -> {
                save()
            }
        }
    }

    private val toggleCarTypeAlertDailog: CommonAlertDialog by lazy {
        CommonAlertDialog.Builder(this)
            .setTitle("切换车型将会清除原先勾选的钣面，是否继续？")
            .setLeftButtonAndLisenter("否") {
                // On no, puts the toggle back on the type the pages still show.
                binding.carToggleView.setCurrentType(mCurrentCarType)
            }
            .setRightButtonAndLisenter("是") {
                // On yes, the pending type becomes current before reset reads it.
                mCurrentCarType = mPendingCarType
                reset()
            }
            .create(true)
    }

    private fun reset() {
        viewModel.selectedMaintenanceList.clear()
        binding.carToggleView.setCurrentType(mCurrentCarType)
        val adapter = binding.viewPager2.adapter
        val count = adapter?.itemCount ?: 0
        if (count > 0) {
            for (index in 0 until count) {
                (supportFragmentManager
                    .findFragmentByTag("f${adapter?.getItemId(index)}") as? CarOrientationFragment)
                    ?.apply {
                        refreshXml(mCurrentCarType)
                    }
            }
        }
        // Back to the first page without animation once every page has the new type.
        binding.viewPager2.setCurrentItem(0, false)
    }

    private fun save() {
        val intent = Intent()
        // Hands the possibly edited list back under the same key it came in on.
        intent.putParcelableArrayListExtra(
            "extra_surface",
            viewModel.selectedMaintenanceList
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun scrollToPositon(pos: Int) {
        // Tapping the current page's button does nothing.
        if (pos == binding.viewPager2.currentItem) return
        binding.viewPager2.setCurrentItem(pos, true)
        // Highlights at once, and onPageSelected later calls selectIndex with the same position.
        selectIndex(pos)
    }

    /**
     * Exactly one label is selected for 0 to 3, and any other index clears all four.
     */
    private fun selectIndex(index: Int) {
        binding.otvLeft.setMSelected(index == 0)
        binding.otvTop.setMSelected(index == 1)
        binding.otvRight.setMSelected(index == 2)
        binding.otvInner.setMSelected(index == 3)
    }

    private inner class MyPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectIndex(position)
        }
    }

    private class MyViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        val carType: String,
        val list: List<Int>
    ) : FragmentStateAdapter(fragmentActivity) {
        /**
         * The position indexes list, so list needs at least four items to match getItemCount.
         */
        override fun createFragment(position: Int): Fragment =
            CarOrientationFragment.newInstance(carType, list[position])

        override fun getItemCount(): Int = 4
    }

    override fun onDestroy() {
        // Removes the callback registered in initView before the base class's own teardown.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun initViewModel(): SprayViewModel =
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(SprayViewModel::class.java)

    override fun getTitltString(): CharSequence {
        return "钣面选择"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_spray

    override fun initVariableId(): Int = 117

}
