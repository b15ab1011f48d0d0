/*
 * Shows a horizontal row of layer tabs where one tab is selected at a time. initWidgets builds the
 * row from procedureType and the editable flag read from XML. The row always starts with a COLOR
 * tab, selected when built. After it comes either an add button (editable and not STEPS_3) or a
 * PEARL tab (STEPS_3). Tapping the add button switches to STEPS_3 and rebuilds the row, which
 * replaces the button with PEARL. Tapping a tab clears the other selections, selects that tab and
 * reports its layer to the listener.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selvelix.color.R
import com.selvelix.color.bean.enums.ColorLayer
import com.selvelix.color.bean.enums.ProcedureType
import com.selvelix.common.utils.ScreenUtils

class ColorLayerViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr),View.OnClickListener {

    private var procedureType = ProcedureType.STEPS_2
    private var isCanableEdite = false

    companion object{
        const val ADD_VIEW_TAG = "ADD"
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ColorLayerViewGroup)
        // Read from index 0 of the ColorLayerViewGroup styleable; when the attribute is absent the
        // row is read-only and gets no add button.
        isCanableEdite = typeArray.getBoolean(0, false)
        typeArray.recycle()

        initWidgets()
    }

    private fun initWidgets() {
        val layerView = createLayerView(ColorLayer.COLOR)
        addView(
            layerView,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // The add button and the PEARL tab never appear together: once the type is STEPS_3 the
        // button is not created.
        if(isCanableEdite && procedureType != ProcedureType.STEPS_3){
            val view = createAddView()
            val layoutParams =
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(20f).toInt())
            layoutParams.setMargins(ScreenUtils.dp2px(12f).toInt(), 0, 0, 0)
            addView(view, layoutParams)
        }

        if (procedureType == ProcedureType.STEPS_3) {
            val view = createLayerView(ColorLayer.PEARL)
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(ScreenUtils.dp2px(24f).toInt(), 0, 0, 0)
            addView(view, layoutParams)
        }
    }

    private var lisenter: OnColorLayerViewGroupClickLisenter? = null

    fun setmProcedureType(type: ProcedureType) {
        procedureType = type
        // Rebuilding from scratch drops the old tabs, so the selection goes back to COLOR without
        // the listener being called.
        removeAllViews()
        initWidgets()
    }

    fun getmColorLayer(): ColorLayer {
        val childCount = childCount
        if (childCount > 0) {
            var index = 0
            while (index < childCount) {
                val childAt = getChildAt(index++)
                // Only ColorLayerTextView children carry a ColorLayer tag; the add button is a
                // plain TextView and is skipped.
                if (childAt is ColorLayerTextView && childAt.isSelected) {
                    return childAt.tag as ColorLayer
                }
            }
            // With no tab selected, or no children at all, COLOR is returned as the default.
            return ColorLayer.COLOR
        }
        return ColorLayer.COLOR
    }

    fun setColorLayerClickLisenter(li: OnColorLayerViewGroupClickLisenter) {
        this.lisenter = li
    }

    override fun onClick(v: View?) {
        v?:return
        // Checked first because the add button's tag is a String and would fail the ColorLayer
        // cast below.
        if (v.tag == ADD_VIEW_TAG){
            setmProcedureType(ProcedureType.STEPS_3)
            return
        }
        // Tapping the tab that is already selected changes nothing and does not notify the
        // listener again.
        if (v.isSelected) return
        cancelAllSelected()
        v.isSelected = true
        lisenter?.onToggleColorLayer(v.tag as ColorLayer)
    }

    private fun cancelAllSelected() {
        val childCount = childCount
        if (childCount > 0) {
            var index = 0
            while (index < childCount) {
                val childAt = getChildAt(index++)
                if (childAt is ColorLayerTextView) {
                    if (childAt.isSelected) {
                        childAt.isSelected = false
                    }
                }
            }
        }
    }


    private fun createLayerView(layer: ColorLayer): ColorLayerTextView {
        val textView = ColorLayerTextView(context)
        textView.text = layer.message
        textView.tag = layer
        // Tabs are matched to COLOR by messageCode, so after each build only the COLOR tab is
        // selected.
        textView.isSelected = layer.messageCode == ColorLayer.COLOR.messageCode
        textView.setOnClickListener(this)
        return textView
    }

    private fun createAddView(): TextView{
        val textView = TextView(context)
        textView.text = textView.context.getString(R.string.add)
        textView.textSize = 12f
        textView.setTextColor(ContextCompat.getColor(textView.context,R.color.color_18BCBC))
        textView.gravity = Gravity.CENTER
        val paddingHorizontal = ScreenUtils.dp2px(8f).toInt()
        textView.setPadding(paddingHorizontal / 2,0,paddingHorizontal,0)
        textView.setCompoundDrawablesWithIntrinsicBounds(textView.context.getDrawable(R.drawable.icon_add_colorlayer), null, null, null)
        textView.setBackgroundResource(R.drawable.app_bg_ebfcfa_storke_radius)
        textView.setOnClickListener(this)
        textView.tag = ADD_VIEW_TAG
        return  textView
    }

    interface OnColorLayerViewGroupClickLisenter {
        fun onToggleColorLayer(colorLayer: ColorLayer?)
    }

}
