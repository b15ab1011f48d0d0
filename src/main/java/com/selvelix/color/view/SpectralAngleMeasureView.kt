/*
 * Wraps a data-bound layout for one measurement angle. It takes the angle from an XML attribute
 * once at construction, and callers later set the selected state and color panel data, which the
 * layout binds.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.R
import com.selvelix.color.bean.dto.ColorPanelDto
import com.selvelix.color.databinding.LayoutSpectralAngleMeasureViewBinding

class SpectralAngleMeasureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutSpectralAngleMeasureViewBinding =
        LayoutSpectralAngleMeasureViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SpectralAngleMeasureView).also {
            // Reads the first attribute of the SpectralAngleMeasureView styleable, with 0 as the
            // default when it is not set. The typed array is recycled right after this single
            // read.
            it.getInteger(0, 0).let { angle ->
                binding.angle = angle
            }
            it.recycle()
        }
    }

    fun setAngleSelected(selected: Boolean) {
        binding.isSelected = selected
    }

    /**
     * Null is passed through to the binding, so the layout decides what an empty panel shows.
     */
    fun setAngleColorPanelDto(colorPanelDto: ColorPanelDto?) {
        binding.colorPanelDto = colorPanelDto
    }
}
