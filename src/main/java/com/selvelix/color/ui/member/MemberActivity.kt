/*
 * Shows a member list in a RecyclerView whose adapter is handed the very ObservableArrayList held
 * by MemberViewModel, so both work on one list and only change notifications need passing on.
 * initView attaches the adapter, starts a load when the list is empty, then registers a callback
 * that forwards inserted, changed and removed ranges to the adapter. onDestroy unregisters that
 * callback, because the view model can outlive this activity.
 */
package com.selvelix.color.ui.member

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.adapter.MemberAdapter
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.bean.dto.MemberDto
import com.selvelix.color.databinding.ActivityMemberBinding
import com.selvelix.common.base.BaseActivity

class MemberActivity : BaseActivity<ActivityMemberBinding, MemberViewModel>() {
    /**
     * Lazy so it is built only once viewModel exists; the cast succeeds because
     * ObservableArrayList extends ArrayList, so the adapter reads the same list the view model
     * mutates.
     */
    private val mAdapter by lazy {
        MemberAdapter(viewModel.data as ArrayList<MemberDto>)
    }

    /**
     * Created only in initView, which is why onDestroy checks isInitialized before using it, for
     * the case where the activity ends before initView ran.
     */
    private lateinit var listCallback: ObservableList.OnListChangedCallback<ObservableArrayList<MemberDto>>

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recyclerView.adapter = mAdapter
        // Loading starts before the callback is registered, and only while the shared list is
        // empty, so a recreated screen keeps the running load. Items already in the list are
        // still drawn when the adapter first lays out.
        if (viewModel.data.isEmpty()) viewModel.delayGetData()
        listCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<MemberDto>>() {
            override fun onChanged(sender: ObservableArrayList<MemberDto>) {
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<MemberDto>,
                positionStart: Int,
                itemCount: Int
            ) {
                // A set() on the list lands here; replacing the item at index 2 gives
                // positionStart 2 and itemCount 1, so just that row is rebound.
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<MemberDto>,
                positionStart: Int,
                itemCount: Int
            ) {
                // add() reports one item at the old size, and addAll of two items on a list of one
                // reports positionStart 1 and itemCount 2.
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<MemberDto>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<MemberDto>,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        viewModel.data.addOnListChangedCallback(listCallback)
    }

    override fun onDestroy() {
        if (::listCallback.isInitialized) {
            // The view model survives recreation, so without removal its list would keep this
            // activity's adapter alive and keep notifying a finished screen.
            viewModel.data.removeOnListChangedCallback(listCallback)
        }
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return 82
    }

    override fun initViewModel(): MemberViewModel? {
        return ViewModelProvider(this, AppViewModelFactory.getInstance())[MemberViewModel::class.java]
    }

    override fun getTitltString(): CharSequence {
        return getString(R.string.member)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_member
    }

}
