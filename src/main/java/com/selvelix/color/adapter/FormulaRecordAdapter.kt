/*
 * Shows a list of two kinds of entries: type 0 headers, each with a time and a timeline dot, and
 * type 1 job-history records whose badges and flags depend on the record's status code. Every bind
 * scans the whole data list for a VERIFIED record, and that result greys out or highlights the
 * headers after the first.
 */
package com.selvelix.color.adapter

import android.text.SpannableStringBuilder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.entity.FormulaRecordMultiItemEntity
import com.selvelix.color.bean.enums.JobHistoryStatus
import com.selvelix.color.replaceTimeString
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils
import com.selvelix.common.view.CornerView

class FormulaRecordAdapter(data: MutableList<FormulaRecordMultiItemEntity>) :
    BaseMultiItemQuickAdapter<FormulaRecordMultiItemEntity, BaseViewHolder>(
        data
    ) {

    /**
     * Item type 0 binds to the header layout and type 1 to the record layout; convert only handles
     * these two values.
     */
    init {
        addItemType(0, R.layout.item_formulat_record_header_layout)
        addItemType(1, R.layout.item_formulat_record_layout)
    }

    override fun convert(holder: BaseViewHolder, item: FormulaRecordMultiItemEntity) {
        // This flag depends on every record in the list, not on the item being bound, so a
        // header's colour only changes when that header is rebound after a status change
        // elsewhere. The scan is linear in the list size on each bind.
        val hasVerified = data.firstOrNull { it.jobHistoryDto?.status?.code == JobHistoryStatus.VERIFIED.messageCode } != null
        when (item.itemType) {
            1 -> {
                val jobHistoryDto = item.jobHistoryDto
                holder.setText(R.id.tvTitle, getDisplayName(jobHistoryDto?.displayName, jobHistoryDto?.paintType?.message))
                holder.setText(R.id.tvTime, jobHistoryDto?.preparedDatetime?.replaceTimeString())
                // The "go car" marker appears only for PROPOSAL records. The type badge, collect
                // button, colour flag and serial-number flag appear only for VERIFIED records, and
                // the bottom spacer is hidden exactly in that VERIFIED case.
                holder.setGone(R.id.tvGoCar, jobHistoryDto?.status?.code != JobHistoryStatus.PROPOSAL.messageCode)
                holder.setGone(R.id.tvType, jobHistoryDto?.status?.code != JobHistoryStatus.VERIFIED.messageCode)
                // A favorite code of "Y" shows the collected icon; any other code, or null, shows
                // the uncollected one.
                holder.setImageResource(
                    R.id.ivCollect,
                    if (jobHistoryDto?.favorite?.code == "Y") R.drawable.icon_collected else R.drawable.icon_uncollected
                )
                holder.setGone(R.id.llCollectContainer, jobHistoryDto?.status?.code != JobHistoryStatus.VERIFIED.messageCode)
                holder.setGone(R.id.llColorFlag, jobHistoryDto?.status?.code != JobHistoryStatus.VERIFIED.messageCode)
                holder.setImageResource(R.id.ivColorFlag, if(jobHistoryDto?.containsColorPanel?.code == "Y") R.drawable.icon_color_selected else R.drawable.icon_color_normal)
                holder.setGone(R.id.llColorSerialNoFlag, jobHistoryDto?.status?.code != JobHistoryStatus.VERIFIED.messageCode)
                // The serial-number flag looks selected only when colorSerialNo is non-empty.
                holder.setImageResource(R.id.ivColorSerialNoFlag, if(jobHistoryDto?.colorSerialNo.isNullOrEmpty()) R.drawable.icon_rename_normal else R.drawable.icon_rename_selected)
                holder.setGone(R.id.viewBottom, jobHistoryDto?.status?.code == JobHistoryStatus.VERIFIED.messageCode)
            }
            0 -> {
                // Only the header at adapter position 0 hides its top connector and shows its
                // bottom one; every later header does the reverse and gets the other title string.
                val adapterPosition = holder.adapterPosition
                holder.setGone(R.id.viewTop, adapterPosition == 0)
                holder.setGone(R.id.viewBottom, adapterPosition != 0)
                // The "T" between date and time in the header timestamp is replaced with a space
                // for display.
                holder.setText(R.id.tvTime, item.headerTime?.replace("T", " "))
                holder.setText(R.id.tvTitle, if (adapterPosition == 0) "原始测色数据" else "上车")
                holder.getViewOrNull<CornerView>(R.id.viewDot)?.apply {
                    // The first header always uses the teal dot. Later headers use grey when no
                    // record is VERIFIED and teal otherwise; the title colour follows the same
                    // rule with dark text in place of teal.
                    cv_solidColor = if(adapterPosition != 0) {
                        if (!hasVerified) {
                            ResUtils.getColor(R.color.color_BFBFBF)
                        } else {
                            ResUtils.getColor(R.color.color_18BCBC)
                        }
                    } else ResUtils.getColor(R.color.color_18BCBC)
                }
                holder.setTextColor(R.id.tvTitle, if(adapterPosition != 0) {
                    if (!hasVerified) {
                        ResUtils.getColor(R.color.color_BFBFBF)
                    } else {
                        ResUtils.getColor(R.color.color_262626)
                    }
                } else ResUtils.getColor(R.color.color_262626))
            }
        }
    }

    /**
     * Concatenates the display name (empty when null) and a space, then adds the paint type as a
     * rounded tag in color_00A870 with a 3dp dimension.
     */
    private fun getDisplayName(displayName: String?, paintType: String?) : SpannableStringBuilder {
        return SpanUtils().apply {
            append(displayName ?: "")
            append(" ")
            setRoundRect(
                paintType,
                ResUtils.getColor(R.color.color_00A870),
                10,
                ScreenUtils.dp2px(3f).toInt(),
                true,
                ResUtils.getColor(R.color.color_00A870)
            )
        }.create()
    }
}
