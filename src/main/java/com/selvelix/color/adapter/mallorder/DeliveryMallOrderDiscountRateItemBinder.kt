/*
 * Binds the discount row of a mall order detail list. The discount string counts as switched on
 * when its decimal value is below one: for example 0.85 shows the percent text from StringsUtils
 * with a trailing % and selects the switch icon, while 1 or more hides the text with GONE and
 * leaves the switch unselected.
 */
package com.selvelix.color.adapter.mallorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.DeliveryMallOrderDiscountItem
import com.selvelix.color.utils.StringsUtils
import com.selvelix.common.toBigDecimalOrZero
import java.math.BigDecimal

class DeliveryMallOrderDiscountRateItemBinder :
    BaseItemBinder<DeliveryMallOrderDiscountItem, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, data: DeliveryMallOrderDiscountItem) {
        val isDiscountOpen = data.discount.toBigDecimalOrZero() < BigDecimal.ONE
        holder.setText(R.id.tvDiscountRate, StringsUtils.handleDiscountRateToPercent(data.discount) + "%")
        holder.setGone(R.id.tvDiscountRate, !isDiscountOpen)

        // The switch view may be absent from the layout, in which case only the text is bound.
        val switchButton = holder.getViewOrNull<ImageView>(R.id.switch_button)
        switchButton?.isSelected = isDiscountOpen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_repair_mall_order_discount_layout, parent, false)
        )
    }
}
