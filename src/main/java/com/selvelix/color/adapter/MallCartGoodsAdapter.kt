/*
 * Declares a list adapter whose rows inflate the cart-goods layout for each MallCartGoodsDto.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MallCartGoodsDto

class MallCartGoodsAdapter : BaseQuickAdapter<MallCartGoodsDto, BaseViewHolder>(R.layout.item_mall_cart_goods_layout) {
    override fun convert(holder: BaseViewHolder, item: MallCartGoodsDto) {

    }
}
