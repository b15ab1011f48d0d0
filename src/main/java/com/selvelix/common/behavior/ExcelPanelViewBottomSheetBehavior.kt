package com.selvelix.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet behaviour of the sheet that holds the ExcelView, declared on it in the layout
 * (app:layout_behavior); it behaves as Material's BottomSheetBehavior.
 */
class ExcelPanelViewBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        @JvmStatic
        fun <V : View> from(view: V): ExcelPanelViewBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? ExcelPanelViewBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with ExcelPanelViewBottomSheetBehavior")
        }
    }
}
