/*
 * A full-width dropdown popup that lists the message of each IType and reports the tapped one.
 * Builder.create inflates the layout, makes the popup non-focusable and dismissible by touches
 * outside it, sets a translucent dark background, and attaches the adapter. Tapping a row calls
 * the listener and then dismisses the popup, and a tap on the content root that no row takes also
 * dismisses it. setList replaces the rows later and returns the popup so calls can be chained.
 */
package com.selvelix.color.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.common.dto.IType
import com.selvelix.common.utils.ScreenUtils

class DownPopupWindow( val context: Context?,
                       attrs: AttributeSet? = null, )
    : PopupWindow(context,attrs, R.style.CustomDialogStyle) {

    /**
     * Does nothing unless the RecyclerView's adapter is this class's MyAdapter, which only
     * Builder.create installs.
     */
    fun setList(list: MutableList<IType>) : PopupWindow{
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = recyclerView.adapter
        adapter?.let {
            if (adapter is MyAdapter) {
                adapter.setNewInstance(list)
            }
        }
        return this
    }

    class Builder(val context: Context?,
                    val lisenter: DownPopupItemClickLisenter? = null){

        fun create(): DownPopupWindow{
            val window = DownPopupWindow(context)
            window.contentView = View.inflate(window.context,R.layout.down_pop_up_window_layout,null)
            // Non-focusable, so key events stay with the window underneath, and outside touches
            // dismiss the popup because a background is set.
            window.isFocusable = false
            window.isOutsideTouchable = true
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
            window.width = ScreenUtils.getScreenWidth()
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val recyclerView = window.contentView.findViewById<RecyclerView>(R.id.recyclerview)
            val adapter = MyAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener{
                    _,view,position->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // The listener runs before dismissal, which is the reverse of the order used in
                // ChooseListPopupWindow.
                lisenter?.onItemClick(item)
                window.dismiss()
            }
            // Taps on the content root that no row consumes close the popup.
            window.contentView.setOnClickListener {
                window.dismiss()
            }
            return window
        }
    }

    class MyAdapter : BaseQuickAdapter<IType,BaseViewHolder>(R.layout.item_down_pop_up_window_layout){
        override fun convert(holder: BaseViewHolder, item: IType) {
            holder.setText(R.id.tvContent,item.message)
        }
    }

    interface  DownPopupItemClickLisenter {
        fun onItemClick(item: IType)
    }
}
