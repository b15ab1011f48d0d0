/*
 * Shows a layout whose text view runs one fixed hint as an endlessly scrolling single-line
 * marquee, and does nothing else. The fragment supplies its layout and a view model obtained
 * through AppViewModelFactory, then sets up the marquee in initView after the base class has done
 * its own setup.
 */
package com.selvelix.color.ui.home.home.collect

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.databinding.FragmentCollectBinding
import com.selvelix.common.base.BaseFragment

import kotlin.jvm.JvmStatic

class CollectFragment :
	BaseFragment<FragmentCollectBinding, CollectViewModel>() {

	companion object {
		@JvmStatic
		fun newInstance(): CollectFragment {
			val fragment = CollectFragment()
			return fragment
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		// Marquee scrolling needs a single line, MARQUEE ellipsizing and a selected or focused
		// view. A repeat limit of -1 keeps it scrolling without end.
		binding.tvMarquee.apply {
			text = "\u63d0\u793a\uff1a\u5b8c\u5584\u8f66\u8f86\u4fe1\u606f\u6216\u5173\u8054\u5de5\u5355\u80fd\u6781\u5927\u63d0\u9ad8\u63a8\u8350\u914d\u65b9\u7684\u51c6\u786e\u5ea6\uff01"
			isSingleLine = true
			ellipsize = TextUtils.TruncateAt.MARQUEE
			setSelected(true)
			isFocusable = true
			setFocusableInTouchMode(true)
			marqueeRepeatLimit = -1
		}
	}

	override fun initContentView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): Int {
		return R.layout.fragment_collect
	}

	override fun initVariableId(): Int {
		return 22
	}

	override fun initViewModel(): CollectViewModel {
		val factory = AppViewModelFactory.getInstance()
		return ViewModelProvider(this, factory)[CollectViewModel::class.java]
	}


}
