/*
 * Container view that inflates the scanning layout into itself and exposes its binding. It has no
 * logic of its own, so callers reach its child views through the binding.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.databinding.LayoutScanningViewBinding

class BLEScanningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutScanningViewBinding.inflate(LayoutInflater.from(context), this, true)

}
