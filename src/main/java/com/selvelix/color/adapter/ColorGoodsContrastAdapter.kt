/*
 * Lists goods contrast entries grouped under colour-layer headers. Each goods row shows an arrow
 * chosen by the sign of getDifference, the serial number and the weight in grams. Each header maps
 * the layer code to a ColorLayer message.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.ColorGoodsContrastSectionEntity
import com.selvelix.color.bean.enums.ColorLayer
import java.math.BigDecimal

class ColorGoodsContrastAdapter(list: ArrayList<ColorGoodsContrastSectionEntity>) :
    BaseSectionQuickAdapter<ColorGoodsContrastSectionEntity, BaseViewHolder>(
        R.layout.item_color_goods_contrast_section_layout,
        R.layout.item_color_goods_contrast_layout,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: ColorGoodsContrastSectionEntity) {
        val goodsContrastEntity = item.goods ?: return
        val comparisonResult =
            goodsContrastEntity.getDifference().compareTo(BigDecimal(0))
        holder.setImageResource(
            R.id.ivVariantion, when {
                comparisonResult > 0 -> R.drawable.icon_contrast_descend
                comparisonResult < 0 -> R.drawable.icon_contrast_rise
                else -> R.drawable.icon_contrast_same
            }
        )
        holder.setText(
            R.id.tvGoodsSerialNo, goodsContrastEntity.goods?.serialNo
        )
        holder.setText(
            R.id.tvGoodsCount, "${goodsContrastEntity.weight}g"
        )

    }

    override fun convertHeader(holder: BaseViewHolder, item: ColorGoodsContrastSectionEntity) {
        val colorLayer = item.colorLayer
        // This is a linear search over ColorLayer values, and when no code matches, the message is
        // null.
        val colorLayerEnum = ColorLayer.values().firstOrNull {
            it.messageCode == colorLayer?.code
        }

        holder.setText(
            R.id.tvColorLayer, "${colorLayerEnum?.message}色母"
        )
    }
}
