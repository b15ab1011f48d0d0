/*
 * Gives the base load-more view its footer layout and the four state views inside it. Each state
 * view is found by id in the holder, so those ids must exist in classics_footer_layout.
 */
package com.selvelix.common.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.common.R
import com.selvelix.common.databinding.ClassicsFooterLayoutBinding

/**
 * The list footer of load-more (classics_footer_layout): loading, complete, end and fail views.
 */
class CustomLoadMoreView : BaseLoadMoreView() {
    /**
     * Inflated with the parent for its layout params but not attached, since the list adds the
     * view itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        ClassicsFooterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
