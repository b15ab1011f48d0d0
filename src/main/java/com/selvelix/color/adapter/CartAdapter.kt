/*
 * Renders a sectioned shopping cart. Header rows show a goods category title and an optional
 * subtitle. Item rows show an image, name, specs, price, a check mark and an editable quantity. A
 * status code of "A" decides whether a row uses active colours and shows its check mark and
 * quantity editor, or is greyed out without them. The isManagering flag is read on each bind and
 * hides the quantity editor, so callers must rebind rows after changing it. Quantity edits are
 * clamped and passed to ICartLisenter when the field loses focus.
 */
package com.selvelix.color.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.CartSectionEntity
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils

class CartAdapter(
    var isManagering: Boolean,
    list: ArrayList<CartSectionEntity>,
    val lisenter: ICartLisenter
) : BaseSectionQuickAdapter<CartSectionEntity, BaseViewHolder>(
    R.layout.item_mall_goods_header_layout, R.layout.item_mall_cart_goods_layout, list
) {
    /**
     * The position passed to onCountChanged is the bindingAdapterPosition, which counts header
     * rows as well as goods rows.
     */
    interface ICartLisenter {
        fun onCountChanged(count: Int, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: CartSectionEntity) {
        val mallGoods = item.cartGoodsDto?.mallGoods ?: return
        holder.getViewOrNull<ImageView>(R.id.ivAvatar)?.apply {
            Glide.with(this).load(mallGoods.banners.firstOrNull())
                .transform(CenterInside(), RoundedCorners(ScreenUtils.dp2px(8f).toInt()))
                .into(this)
        }
        var getCode = item.cartGoodsDto?.mallGoods?.status?.code == "A"
        holder.setTextColor(
            R.id.tvGoodsName,
            ResUtils.getColor(if (getCode) R.color.color_d9000000 else R.color.color_BFBFBF)
        ).setText(
            R.id.tvGoodsName, "${mallGoods?.name}(${mallGoods?.serialNo})"
        )

        holder.setTextColor(
            R.id.tvGoodsSpecs,
            ResUtils.getColor(if (getCode) R.color.color_8c8c8c else R.color.color_BFBFBF)
        ).setText(
            R.id.tvGoodsSpecs,
            "${mallGoods?.tag} ${mallGoods?.specification}"
        )

        holder.setTextColor(
            R.id.tvGoodsPrice,
            ResUtils.getColor(if (getCode) R.color.color_595959 else R.color.color_BFBFBF)
        ).setText(
            R.id.tvGoodsPrice,
            "${AmountUtils.amountFormatWithMark(mallGoods?.channelPrice)}/${mallGoods?.unit}"
        )

        // setVisible keeps the check mark's space when hidden, so the layout does not shift for
        // unavailable goods.
        holder.setVisible(
            R.id.ivCheck,
            getCode
        )
        holder.getViewOrNull<View>(R.id.ivCheck)?.apply {
            isSelected = item.cartGoodsDto?.isChecked ?: false
        }

        holder.setVisible(
            R.id.llCountModifier,
            if (!getCode) {
                false
            } else {
                !isManagering
            }
        )

        holder.getViewOrNull<EditText>(R.id.etCount)?.apply {
            this.setText("${item.cartGoodsDto?.count ?: 0}")
            // Puts the cursor after the last digit; a null count shows "0" with the cursor at the
            // start.
            val position = item.cartGoodsDto?.count?.toString()?.length ?: 0
            this.setSelection(position)
            this.setOnFocusChangeListener { editView, hasFocus ->
                if (!hasFocus) {
                    // Commit rule: blank or non-numeric text becomes 1, then the value is clamped
                    // to 1..120, so "0" gives 1, "250" gives 120 and "37" stays 37.
                    var count = this.text.toString().toIntOrNull() ?: 1
                    if (count < 1) count = 1
                    if (count > 120) count = 120
                    lisenter.onCountChanged(count, holder.bindingAdapterPosition)
                }
            }
        }

    }

    override fun convertHeader(holder: BaseViewHolder, item: CartSectionEntity) {
        val goodsCategory = item.goodsCategoryDto ?: return
        holder.setText(
            R.id.tvCategoryTitle, goodsCategory.goodsCategory?.name
        )
        // The subtitle is hidden but keeps its space when it is null or empty.
        holder.setVisible(
            R.id.tvSubtitle, !goodsCategory.subTitle.isNullOrEmpty()
        )
        holder.setText(
            R.id.tvSubtitle, goodsCategory.subTitle
        )
    }
}
