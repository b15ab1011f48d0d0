/*
 * Shows a mixed task list in which each TaskDto becomes either a paint job row or a purchase-order
 * row. getDefItemViewType maps mall-order and delivery task types to TYPE_PURCHASE and every other
 * type to TYPE_PAINT. onCreateDefViewHolder then builds the matching holder class with its own
 * layout, and convert checks the holder class to call the matching bind method. Each holder
 * returns early without touching its views when its task is null, or when the task's mall order or
 * job is null. In that case a recycled row keeps its earlier text.
 */
package com.selvelix.color.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.TaskDto
import com.selvelix.color.bean.enums.JobPayType
import com.selvelix.color.bean.enums.MallOrderStatus
import com.selvelix.color.bean.enums.TaskType
import com.selvelix.color.replaceTimeString
import com.selvelix.common.utils.AmountUtils
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.SpanUtils

open class PaintJobListAdapter(list: ArrayList<TaskDto>) :
    BaseQuickAdapter<TaskDto, BaseViewHolder>(R.layout.item_paint_mix_job_layout, list),
    LoadMoreModule {
    /**
     * These view type constants are shared by getDefItemViewType and onCreateDefViewHolder. Any
     * value other than TYPE_PURCHASE falls to the paint layout.
     */
    companion object{
        const val TYPE_PAINT = 0
        const val TYPE_PURCHASE = 1
    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            TYPE_PURCHASE -> PurchaseOrderViewHolder(parent.getItemView(R.layout.item_purchase_job_layout))
            else -> PaintOrderViewHolder(parent.getItemView(R.layout.item_paint_mix_job_layout))
        }
    }

    private class PurchaseOrderViewHolder(itemView: View):BaseViewHolder(itemView){
        fun bindPurchaseOrder(task: TaskDto?){
            if (task == null) return
            val mallOrder = task.mallOrder ?: return
            setText(R.id.tvSerialNo, SpanUtils().append(task.type?.message ?: "").setBold()
                .append(" ").append(mallOrder.serialNo ?: "").create())
            getViewOrNull<TextView>(R.id.tvCommpanyName)?.text = mallOrder.preparedBy?.companyName ?: ""
            // Each category is appended with a trailing space, and a rounded background span
            // covers only the category text, while start tracks the offset. Example: categories A1
            // and B22 give spans 0..2 and 3..6 over the text "A1 B22 ".
            val ssb = SpannableStringBuilder()
            var start = 0
            mallOrder.categories.forEach {
                ssb.append("$it ").setSpan(
                    SpanUtils.RoundBackgroundColorSpan(it,12f,ResUtils.getColor(R.color.color_8c8c8c),10f,0,intArrayOf(ResUtils.getColor(R.color.color_f5f5f5)),4f,8f,8f,4f,4f),
                    start, start+it.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start += it.length + 1
            }
            setText(R.id.tvCategories,ssb)
            setText(R.id.tvTime,mallOrder.preparedDatetime.replaceTimeString())
            // A refunded order gets an extra suffix noting that the money goes back by the
            // original route.
            setText(R.id.tvStatus,"${mallOrder.status?.message ?: ""}${if(mallOrder.status?.code == MallOrderStatus.REFUNDED.messageCode) "(原路返回)" else ""}")
            // Waiting-for-payment, waiting-for-delivery and refunded statuses are red. Any other
            // status, or a null one, uses the default dark colour.
            setTextColorRes(R.id.tvStatus,
                when(mallOrder.status?.code){
                    MallOrderStatus.WAITING_FOR_PAY.messageCode,
                    MallOrderStatus.WAITING_FOR_DELIVERY.messageCode,
                    MallOrderStatus.REFUNDED.messageCode
                    -> R.color.color_E34D59
                    else -> R.color.color_d9000000
                })
            // Delivery tasks ignore the order status for the button: it always has the
            // contact-the-repair-shop label, the outlined background and grey text.
            val isDelivery = task.type?.code == TaskType.DELIVERY.messageCode
            // For other tasks, the status picks the button action: pay now, contact, confirm
            // receipt, reorder or finished. An unknown status gives an empty label on the teal
            // background.
            val btnContent = if (isDelivery) "联系汽修厂" else
                when(mallOrder.status?.code){
                    MallOrderStatus.WAITING_FOR_PAY.messageCode -> "立即支付"
                    MallOrderStatus.WAITING_FOR_DELIVERY.messageCode -> "联系以诺行"
                    MallOrderStatus.WAITING_FOR_GOODS.messageCode -> "确认收货"
                    MallOrderStatus.REFUNDED.messageCode -> "重新下单"
                    MallOrderStatus.FINISHED.messageCode -> "已完成"
                    else -> ""
                }
            setText(R.id.btn,btnContent)
            setBackgroundResource(R.id.btn,
                if (isDelivery)R.drawable.app_bg_white_stroke_radius else
                    when(mallOrder.status?.code){
                        MallOrderStatus.WAITING_FOR_PAY.messageCode -> R.drawable.app_bg_e34d59_radius
                        MallOrderStatus.WAITING_FOR_DELIVERY.messageCode ->R.drawable.app_bg_white_stroke_radius
                        MallOrderStatus.WAITING_FOR_GOODS.messageCode -> R.drawable.app_bg_18bcbc_radius
                        MallOrderStatus.REFUNDED.messageCode -> R.drawable.app_bg_18bcbc_radius
                        MallOrderStatus.FINISHED.messageCode -> R.drawable.app_bg_f5f5f5_radius
                        else -> R.drawable.app_bg_18bcbc_radius
                    })
            setTextColorRes(R.id.btn,
                if (isDelivery) R.color.color_595959 else
                    when(mallOrder.status?.code){
                        MallOrderStatus.FINISHED.messageCode -> R.color.color_595959
                        MallOrderStatus.WAITING_FOR_DELIVERY.messageCode -> R.color.color_595959
                        else -> R.color.white
                    }
            )
            // The delete button shows only on non-delivery orders whose status code is missing,
            // empty or waiting for payment.
            val btnDeleteVisible = (!isDelivery && (mallOrder.status?.code.isNullOrEmpty()
                    || mallOrder.status?.code == MallOrderStatus.WAITING_FOR_PAY.messageCode))
            setGone(R.id.btnDelete,!btnDeleteVisible)
        }
    }
    private class PaintOrderViewHolder(itemView: View):BaseViewHolder(itemView){
        fun bindPaintOrder(task: TaskDto?){
            if (task == null) return
            val job = task.job ?: return
            setText(R.id.tvSerialNo, SpanUtils().append(task.type?.message ?: "").setBold()
                .append(" ").append(job.serialNo ?: "").create())
            // A missing pay type or the NA code shows a placeholder payment-method label;
            // otherwise the row shows the type's message.
            setText(R.id.tvPayType,
                if (job.payType?.code.isNullOrEmpty() || job.payType?.code == JobPayType.NA.messageCode) "支付方式" else {job.payType?.message}
            )
            // Cash is green, credit is red, and anything else is grey, including the placeholder
            // case.
            setTextColorRes(R.id.tvPayType,when(job.payType?.code){
                JobPayType.CASH.messageCode -> R.color.color_00A870
                JobPayType.CREDIT.messageCode -> R.color.color_E34D59
                else -> R.color.color_8c8c8c
            })
            setText(R.id.tvPaintCustomer,job.paintCustomer?.companyName ?: "")
            setText(R.id.tvTime,job.preparedDatetime.replaceTimeString())
            setText(R.id.tvTotalMoney,SpanUtils().append("共计")
                .append(AmountUtils.amountSmallFormatWithMark(job.amount,16))
                .setForegroundColor(ResUtils.getColor(R.color.color_E34D59))
                .create()
            )
        }
    }

    /**
     * Dispatch goes by holder class, not by item type, and a holder of neither class is left
     * unbound.
     */
    override fun convert(holder: BaseViewHolder, item: TaskDto) {
        if (holder is PaintOrderViewHolder){
            holder.bindPaintOrder(item)
        }else if (holder is PurchaseOrderViewHolder){
            holder.bindPurchaseOrder(item)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // getItemOrNull lets an out-of-range position or a null type fall to TYPE_PAINT.
        val type = getItemOrNull(position)?.type?.code
        return when(type){
            TaskType.MALL_ORDER.messageCode -> TYPE_PURCHASE
            TaskType.DELIVERY.messageCode -> TYPE_PURCHASE
            else -> TYPE_PAINT
        }
    }
}
