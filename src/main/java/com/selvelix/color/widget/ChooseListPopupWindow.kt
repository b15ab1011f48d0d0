/*
 * A bottom sheet that lists items of any type under a title and reports the tapped item.
 * Builder.create inflates the layout, attaches a RecyclerView with the private adapter, opens the
 * sheet fully expanded and limits the height of its root layout. setTitle and setList update the
 * built sheet afterwards; before the content view exists they find no views and do nothing. Row
 * text is picked from each item's runtime type.
 */
package com.selvelix.color.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.ColorFormulaCategoryDto
import com.selvelix.color.bean.dto.HintDto
import com.selvelix.color.bean.dto.PaintCustomerDto
import com.selvelix.common.dto.IType
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.utils.NumberUtils
import com.selvelix.common.widget.MaxHeightLinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseListPopupWindow(context: Context) : BottomSheetDialog(context,R.style.CustomBottomSheetDialogTheme){

    fun setTitle(title: String?){
        val titleView = findViewById<TextView>(R.id.tvTitle)
        titleView?.let {it.text = title}
    }

    /**
     * Returns quietly when there is no RecyclerView or adapter yet, and the cast is unchecked
     * because of type erasure, so T is not verified against the adapter's items.
     */
    fun <T>setList(list: ArrayList<T>){
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val apdapter = recyclerView?.adapter
        if (null  == apdapter) {
            return
        }
        (apdapter as? MyAdapter<T>)?.setNewInstance(list)
    }

    class Builder<T>(var mContext: Context) {


        private var mTitle: String = ""
        fun setTitle(text: String): Builder<T> {
            mTitle = text
            return this
        }

        private var mLists : ArrayList<T>? = null
        fun setList(list : ArrayList<T>?): Builder<T> {
            mLists = list
            return this
        }


        private var mLisenter: ChooseItemClickLisenter<T>? = null
        fun setItemClickLisenter(lisenter : ChooseItemClickLisenter<T>): Builder<T> {
            mLisenter = lisenter
            return this
        }

        fun create(): ChooseListPopupWindow {
            val dialog = ChooseListPopupWindow(mContext)
            dialog.setContentView(R.layout.bottom_sheet_dialog_layout)
            dialog.setCanceledOnTouchOutside(true)
            val title = dialog.findViewById<TextView>(R.id.tvTitle)
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            title?.let {
                it.text = mTitle
            }
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(mContext)
            }
            val adapter = MyAdapter<T>()
            // The sheet is dismissed before the listener receives the tapped item.
            adapter.setOnItemClickListener{
                _,view,position ->
                dialog.dismiss()
                mLisenter?.clickItem(adapter.getItem(position))
            }
            recyclerView?.let {
                recyclerView.adapter = adapter
            }
            adapter.setNewInstance(mLists)

            val bottomSheetBehavior = dialog.behavior
            // Opens fully expanded instead of stopping at a peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            val linear = dialog.findViewById<MaxHeightLinearLayout>(R.id.rootView)
            linear?.let {
                // The root layout's maximum height is reset from NumberUtils.getPeekHeight(600F).
                linear.resetMaxHeight(NumberUtils.getPeekHeight(600F))
            }
            return dialog
        }
    }
    interface ChooseItemClickLisenter<T> {
        fun clickItem(t: T)
    }
    /**
     * Repeated show calls while visible are ignored.
     */
    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
    }

    private class MyAdapter<T> :  BaseQuickAdapter<T,BaseViewHolder>(R.layout.item_dialog_layout){
        override fun convert(holder: BaseViewHolder, item: T) {
            // Branches are tried in order, so an item matching several types uses the first one,
            // and unknown types get blank text.
            holder.setText(R.id.tvItem, when (item) {
                is String -> item
                is IType -> item.message
                is LookupDto -> item.message
                is HintDto -> item.name
                is PaintCustomerDto -> item.companyName
                is ColorFormulaCategoryDto -> item.name
                else -> ""
            })
        }
    }
}
