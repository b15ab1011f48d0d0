/*
 * Builds and shows a popup menu from a list of MenuItem rows. Builder collects the items and one
 * listener, and create wires everything together. It makes the window, sets the inflated layout as
 * its content and sizes it to that content. It then gives the layout's RecyclerView a MenuAdapter
 * whose click callback first reports the item and its position to the listener and then dismisses
 * the window.
 */
package com.selvelix.color.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.color.R
import com.selvelix.color.bean.MenuItem
import com.selvelix.color.databinding.LayoutMenuBinding
import com.selvelix.common.utils.ScreenUtils

/**
 * The drop-down menu under the Home add icon: one row per MenuItem, icon before title. A tap
 * reports the item and closes the menu.
 */
class MenuDailog(val activity: Activity) : PopupWindow(activity, null, R.style.CustomDialogStyle) {

    interface MenuItemLisenter {
        fun clickItem(menu: MenuItem, pos: Int)
    }

    class Builder(val activity: Activity) {
        private var list: List<MenuItem> = arrayListOf()
        private var lisenter: MenuItemLisenter? = null

        fun setList(list: List<MenuItem>): Builder {
            // The list is kept as given, not copied, and the adapter reads that same list.
            this.list = list
            return this
        }

        fun setItemClickLisenter(lisenter: MenuItemLisenter): Builder {
            this.lisenter = lisenter
            return this
        }

        fun create(): MenuDailog {
            val window = MenuDailog(activity)
            val binding = LayoutMenuBinding.inflate(LayoutInflater.from(activity))
            window.contentView = binding.root
            window.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Focusable so back closes it; a tap outside closes it too.
            window.isFocusable = true
            window.isOutsideTouchable = true
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = MenuAdapter(list) { menu, pos ->
                lisenter?.clickItem(menu, pos)
                // The listener runs before dismissal, and with no listener set a tap only closes
                // the menu.
                window.dismiss()
            }
            return window
        }
    }

    private class MenuAdapter(val list: List<MenuItem>, val onClick: (MenuItem, Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows are plain TextViews built in code, with 12dp padding (doubled on the right
            // side) and 8dp between icon and title.
            val padding = ScreenUtils.dp2px(12f).toInt()
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding * 2, padding)
                compoundDrawablePadding = ScreenUtils.dp2px(8f).toInt()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(ContextCompat.getColor(parent.context, R.color.color_262626))
            }
            // Each row's view is only the TextView, so the holder needs no fields.
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            (holder.itemView as TextView).apply {
                text = item.title
                // The icon goes on the start side at its own size; an iconResId of 0 shows no
                // icon.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
                // bindingAdapterPosition is read at tap time, so the reported position matches the
                // row's current place in the adapter.
                setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
            }
        }

        override fun getItemCount(): Int = list.size
    }
}
