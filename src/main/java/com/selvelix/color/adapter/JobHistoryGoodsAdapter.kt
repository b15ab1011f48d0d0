/*
 * Shows the materials of a color-repair job history record and highlights each weight that differs
 * from an optional reference formula. convert fills in the serial number, name and weight, then
 * asks isChanged to choose the text color. referenceFormula is a mutable property that is read on
 * every bind, so rows already on screen keep their old color until they are rebound.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.FormulaDto
import com.selvelix.color.bean.dto.JobDetailDto
import com.selvelix.common.isNullOrZero
import com.selvelix.common.toBigDecimalOrZero

/**
 * 修色记录物资适配器
 *
 * 显示历史记录中的物料信息，自动检测与参考配方的差异并高亮显示
 *
 * @param list 物料详情列表
 * @param referenceFormula 参考配方（用于检测差异），可为空
 */
class JobHistoryGoodsAdapter(
    list: MutableList<JobDetailDto>,
    var referenceFormula: FormulaDto? =null
) : BaseQuickAdapter<JobDetailDto,BaseViewHolder>(R.layout.item_job_history_goods_layout, list) {
    override fun convert(holder: BaseViewHolder, item: JobDetailDto) {
        holder.setText(R.id.tvGoodsSerialNo,item.goods?.serialNo?:"")
        holder.setText(R.id.tvGoodsName,item.goods?.name?:"")
        // The weight is printed with its toString plus a gram suffix, so 12.5 becomes "12.5g".
        holder.setText(R.id.etCount,item.weight.toString() + "g")
        // With no reference formula every row is highlighted, because the lookup then finds
        // nothing.
        holder.setTextColorRes(R.id.etCount,if(isChanged(item)) R.color.color_18BCBC else R.color.color_595959)
    }

    /**
     * 判断当前物料是否与参考配方有差异
     *
     * 检测逻辑：
     * 1. 新增物料（无ID）→ 有差异
     * 2. 与参考配方比较，查找相同物料+相同色层的配方项
     * 3. 如果找不到匹配项 → 有差异（新增了参考配方中没有的物料）
     * 4. 如果称重量不同 → 有差异
     *
     * @param history 当前要判断的物料
     * @return true表示有差异，UI会高亮显示
     */
    private fun isChanged(history: JobDetailDto): Boolean {
        // 新增物料（无ID），一定有差异
        if (history.id.isNullOrZero()) return true

        // 与参考配方比较，查找匹配的配方项
        val result = referenceFormula?.details?.firstOrNull {
            // Only the first matching entry counts. Two null goods ids, or two null layer codes,
            // also count as equal here.
            it.goods?.id == history.goods?.id && it.colorLayer?.code == history.colorLayer?.code
        }

        // 如果找不到匹配项（参考配方中不存在这个物料+色层组合），视为有差异
        if (result == null) return true

        // 比较称重量：如果不同，视为有差异
        return history.weight.toBigDecimalOrZero().compareTo(result.weight.toBigDecimalOrZero()) != 0
    }
}
