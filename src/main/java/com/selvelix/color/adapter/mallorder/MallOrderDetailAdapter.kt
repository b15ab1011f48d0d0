/*
 * Shows a mall order's detail as a mixed list of beans, where BaseBinderAdapter picks the binder
 * by each item's class as registered in init. Binders can call isLastForSelection to learn whether
 * their row ends a run, as the goods binder does to round the last goods row.
 */
package com.selvelix.color.adapter.mallorder

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.bean.dto.AddressDto
import com.selvelix.color.bean.dto.MallOrderGoodsDto
import com.selvelix.color.bean.entity.DeliveryMallOrderDiscountItem
import com.selvelix.color.bean.entity.DeliveryMallOrderPayTypeItem
import com.selvelix.color.bean.entity.MallGoodsHeaderSectionEntity
import com.selvelix.color.bean.entity.MallOrderStatusItem
import com.selvelix.color.bean.entity.PaintDeliveryOrderInfoItem
import com.selvelix.color.bean.entity.PaintMallOrderInfoItem
import com.selvelix.color.bean.entity.RepairMallOrderInfoItem

class MallOrderDetailAdapter(list: MutableList<Any>) : BaseBinderAdapter(list) {

    init {
        addItemBinder(AddressDto::class.java, MallOrderAddressItemBinder())
        addItemBinder(MallOrderStatusItem::class.java, MallOrderStatusItemBinder())
        addItemBinder(RepairMallOrderInfoItem::class.java, RepairMallOrderInfoItemBinder())
        addItemBinder(PaintMallOrderInfoItem::class.java, PaintMallOrderInfoItemBinder())
        addItemBinder(PaintDeliveryOrderInfoItem::class.java, PaintDeliveryMallOrderItemBinder())
        addItemBinder(DeliveryMallOrderPayTypeItem::class.java, DeliveryMallOrderPayTypeItemBinder())
        addItemBinder(DeliveryMallOrderDiscountItem::class.java, DeliveryMallOrderDiscountRateItemBinder())
        addItemBinder(MallGoodsHeaderSectionEntity::class.java, MallOrderCategoryHeaderItemBinder())
        addItemBinder(MallOrderGoodsDto::class.java, MallOrderGoodsItemBinder())
    }

    //是否为当前分组的最后一条：
    //下一条超出范围、下一条为特定类型，或与下一条类型不同
    fun isLastForSelection(holder: BaseViewHolder): Boolean {
        // Position 0, NO_POSITION (-1) and positions past the data count all return false.
        val pos = holder.bindingAdapterPosition
        if (pos <= 0 || pos > getDefItemCount() - 1) {
            return false
        }

        val currentItemViewType = getDefItemViewType(pos)
        // Example with no header and five items: pos 4 gives nextPos 5, past index 4, so the row
        // is last.
        val nextPos = pos + 1 - headerLayoutCount
        if (nextPos > getDefItemCount() - 1) {
            return true
        }
        val nextItemType = getDefItemViewType(nextPos)

        // Otherwise the row also counts as last when the next row has either of these two fixed
        // view types, or a different type from this row.
        return nextItemType == 268436275
                || nextItemType == 268436002
                || currentItemViewType != nextItemType
    }
}
