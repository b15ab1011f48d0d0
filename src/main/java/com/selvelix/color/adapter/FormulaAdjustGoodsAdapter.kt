/*
 * Shows formula goods through data binding and reports every weight edit back to the host. Each
 * bind pushes the item into the binding, flushes it at once, then replaces the quantity field's
 * text watcher. The watcher is kept in the view's tag so that a recycled holder can remove the
 * previous watcher before adding its own.
 */
package com.selvelix.color.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaDetailDto
import com.selvelix.color.databinding.ItemFormulaGoodsLayoutBinding
import com.selvelix.color.widget.NumberEditText

class FormulaAdjustGoodsAdapter(data: ArrayList<FormulaDetailDto>, val lisenter: OnGoodsWeightChangedLisenter) :
    BaseQuickAdapter<FormulaDetailDto, BaseDataBindingHolder<ItemFormulaGoodsLayoutBinding>>(
        R.layout.item_formula_goods_layout,
        data
    ) {



    override fun convert(
        holder: BaseDataBindingHolder<ItemFormulaGoodsLayoutBinding>, item: FormulaDetailDto
    ) {
        // 48 is the generated binding variable id of the goods item
        holder.dataBinding?.setVariable(48, item)
        holder.dataBinding?.executePendingBindings()

        holder.getViewOrNull<NumberEditText>(R.id.etCount)?.apply {
            (tag as? TextWatcher)?.let { this.removeTextChangedListener(it) }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires on every text change, passing the raw text (which may be empty) and
                    // the position the holder has at that moment.
                    lisenter.onWeightChanged(s.toString(), holder.bindingAdapterPosition)
                    Log.d(TAG, "afterTextChanged: $s")
                }
            }
            this.addTextChangedListener(textWatcher)
            tag = textWatcher
        }
    }

    interface OnGoodsWeightChangedLisenter {
        fun onWeightChanged(weight: String, position: Int)
    }

    companion object {
        private const val TAG = "FormulaAdjustGoodsAdapt"
    }
}
