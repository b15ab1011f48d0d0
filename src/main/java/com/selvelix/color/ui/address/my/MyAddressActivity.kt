/*
 * Lists the user's address in a RecyclerView. The adapter wraps the view model's observable list,
 * and a list callback turns range inserts, removes and changes into matching adapter
 * notifications. The list is reloaded in every onResume, so an address saved on the add screen
 * appears on return. The callback is kept in a field so onDestroy can unregister that same
 * instance.
 */
package com.selvelix.color.ui.address.my

import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider

import com.selvelix.color.R
import com.selvelix.color.adapter.AddressAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.databinding.ActivityMyAddressBinding
import com.selvelix.common.base.BaseActivity

class MyAddressActivity : BaseActivity<ActivityMyAddressBinding, MyAddressViewModel>() {
    /**
     * Lazy, because the view model must exist before the adapter can wrap its list; the first
     * access happens in initView.
     */
    private val mAdapter : AddressAdapter by lazy {
        AddressAdapter(viewModel.addressDataList)
    }

    private var mListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<AddressDto>>? = null

    override fun initViewModel(): MyAddressViewModel {
        return ViewModelProvider(this, AppViewModelFactory.getInstance()).get(MyAddressViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.slideRecyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading clears and refills the list, which reaches the adapter as a removal followed
        // by an insertion.
        viewModel.getAddress()
    }

    override fun onDestroy() {
        // Unregistering keeps the view model's list from holding a callback that references this
        // destroyed activity's adapter.
        mListCallback?.let { viewModel.addressDataList.removeOnListChangedCallback(it) }
        mListCallback = null
        super.onDestroy()
    }

    override fun initViewObservables() {
        super.initViewObservables()
        val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<AddressDto>>() {
            override fun onChanged(sender: ObservableArrayList<AddressDto>?) {

            }

            override fun onItemRangeChanged(sender: ObservableArrayList<AddressDto>?, positionStart: Int, itemCount: Int) {
                // Only range changes are forwarded; a whole-list change and moves produce no
                // adapter update here.
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<AddressDto>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<AddressDto>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<AddressDto>?, fromPosition: Int, toPosition: Int, itemCount: Int) {

            }
        }
        mListCallback = callback
        viewModel.addressDataList.addOnListChangedCallback(callback)
    }

    override fun getTitltString(): CharSequence? {
        return getString(R.string.my_address)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_address
    }

    override fun initVariableId(): Int {
        return 83
    }
}
