/*
 * Wraps ChooseListPopupWindow.Builder to build a titled list-chooser popup for any item type.
 */
package com.selvelix.color.utils

import android.content.Context
import com.selvelix.color.R
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.utils.ResUtils

class ChooseListUtils {
    companion object{
        @JvmStatic
        fun <T> create(context: Context?,
                       data: ArrayList<T>,
                       title: String? = ResUtils.getString(R.string.operation),
                       onItemClickLisenter: ChooseListPopupWindow.ChooseItemClickLisenter<T>): ChooseListPopupWindow? {
            // Returns null when the context is null; an explicit null title falls back to the same
            // operation string read through the context, so only the default argument uses
            // ResUtils.
            return context?.let {
                ChooseListPopupWindow.Builder<T>(it)
                    .setTitle(title ?: it.getString(R.string.operation))
                    .setList(data)
                    .setItemClickLisenter(onItemClickLisenter)
                    .create()
            }
        }
    }
}
