/*
 * Forwards a bound resultList of ScanResultModel items to a ScanResultButtonViewGroup, which
 * handles rendering itself.
 */
package com.selvelix.color.binding.scanresultbuttonviewgourp

import androidx.databinding.BindingAdapter
import com.selvelix.color.view.ScanResultButtonViewGroup
import com.selvelix.color.view.ScanResultModel

class ViewAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter(requireAll = false,
            value = ["resultList"])
        fun setResultList(view: ScanResultButtonViewGroup, list: List<ScanResultModel>){
            view.setResultList(list)
        }
    }
}
