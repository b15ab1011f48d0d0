/*
 * Shows one verification round of up to three spectro measurements. Each added or restored history
 * entry goes into one list, and every change to that list or to the measuring flag calls resetUI.
 * resetUI rebuilds the delta text, the three point icons, the overall result icon and the bordered
 * background from that same list. getResult condenses the list into fail, pass or unfinished, and
 * the result icon and border colour both follow it. The next field marks the point index the
 * measuring icon belongs to and is kept equal to the number of stored entries.
 */
package com.selvelix.color.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.color.R
import com.selvelix.color.bean.dto.SpectroVerifyHistoryDto
import com.selvelix.color.databinding.LayoutSpectroCheckLoopViewBinding
import com.selvelix.common.utils.ResUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.SpanUtils

class SpectroCheckLoopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutSpectroCheckLoopViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Round number taken from the first styled attribute, default 1; only 1 prints the first-round
     * wait text, and any other value prints the second-round text.
     */
    private var loopIndex: Int = 1
    private val histories: ArrayList<SpectroVerifyHistoryDto> by lazy {
        ArrayList()
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SpectroCheckLoopView)
        loopIndex = ta.getInteger(0, 1)
        ta.recycle()
        // Drawing here gives the empty state (wait text, wait icons, plain background) before any
        // data arrives.
        resetUI()
    }

    /**
     * 获取左侧delta文本
     */
    private fun getLeftDeltaTextString(): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        // Only the newest entry is shown; with no entries the wait text for this round appears
        // instead.
        val lastData = histories.lastOrNull()
        if (lastData == null) {
            spanUtils.append("第" + (if (loopIndex == 1) "一" else "二") + "轮等待测量")
        } else {
            // A passing entry with delta 0.8 and threshold 1.0 reads 0.8(<=1.0) in the pass
            // colour; a failing one uses > and the fail colour.
            spanUtils.append(lastData.deltaDecimal2.toString()).append("(${if (lastData.isPass) "<=" + lastData.thresholdDecimal2 else ">" + lastData.thresholdDecimal2})")
                .setForegroundColor(
                    ResUtils.getColor(if (lastData.isPass) R.color.color_00A870 else R.color.color_E34D59)
                )
        }
        return spanUtils.create()
    }


    /**
     * 获取结果
     * @return Boolean?  null为未完成 true为通过 false为未通过
     */
    fun getResult(): Boolean? {
        // One failed entry gives false at once, whatever the count; true needs exactly three
        // entries, all passing, so one or two passes or an empty list stay null.
        return when {
            histories.any { !it.isPass }            -> false
            histories.size == 3 && histories.all { it.isPass } -> true
            else                                    -> null
        }
    }

    /**
     * 当前点位
     */
    var current: Int = 0

    /**
     * 设置下一个点位
     */
    var next: Int = 0

    /**
     * 测量中
     */
    var measuring: Boolean = false
        set(value) {
            // Setting the flag redraws at once, so toggling it alone switches the measuring icons
            // and blue border on or off.
            field = value
            resetUI()
        }

    /**
     * 添加历史数据
     * @param spectroVerifyHistoryDto SpectroVerifyHistoryDto
     */
    fun addData(spectroVerifyHistoryDto: SpectroVerifyHistoryDto) {
        histories.add(spectroVerifyHistoryDto)
        resetUI()
        // next is updated after the redraw, so the new index only affects icons at the following
        // resetUI, such as when measuring is next set.
        next = histories.size
    }

    /**
     * 设置历史数据
     * @param data List<SpectroVerifyHistoryDto>
     */
    fun setData(data: List<SpectroVerifyHistoryDto>) {
        // Replaces rather than appends, so the given list alone defines the shown state.
        histories.clear()
        histories.addAll(data)
        resetUI()
        next = histories.size
    }

    /**
     * 刷新ui
     */
    private fun resetUI() {
        binding.tvDelta.text = getLeftDeltaTextString()
        // Points map to list indices 0 to 2; entries past the third get no icon.
        setMeasureImageResource(binding.ivMeasure01, 0)
        setMeasureImageResource(binding.ivMeasure02, 1)
        setMeasureImageResource(binding.ivMeasure03, 2)
        val res = when {
            // Measuring outranks the stored result, so a round in progress never shows pass or
            // fail.
            measuring               -> R.drawable.icon_check_measuring
            getResult() == true     -> R.drawable.icon_check_pass
            getResult() == false    -> R.drawable.icon_check_fail
            else                    -> R.drawable.icon_check_wait_measure
        }
        binding.ivResult.setImageResource(res)
        binding.root.background = getLoopBackground()
    }

    /**
     * 设置测量图标
     * @param imageView ImageView
     * @param pointsIndex Int
     */
    private fun setMeasureImageResource(imageView: ImageView, pointsIndex: Int) {
        // 测量点数据
        val data = histories.getOrNull(pointsIndex)
        val res = when {
            // The measuring check comes first: with two stored entries, next 2 and measuring true,
            // the third icon shows measuring even though it has no data.
            next == pointsIndex && measuring    -> R.drawable.icon_single_check_measuring
            data?.isPass == true                -> R.drawable.icon_single_check_pass
            data?.isPass == false               -> R.drawable.icon_single_check_error
            else                                -> R.drawable.icon_single_check_waite
        }
        imageView.setImageResource(res)
    }

    /**
     * 获取标准底色
     * @return GradientDrawable
     */
    private fun getLoopBackground(): GradientDrawable {
        val background = GradientDrawable().apply {
            setColor(ResUtils.getColor(R.color.color_f5f5f5))
            cornerRadius = ScreenUtils.dp2px(8f).toFloat()
        }
        when {
            measuring                                                       -> {
                background.setStroke(2, Color.parseColor("#3491FA"))
                return background
            }

            // Border rules mirror getResult: no stroke when empty, red on any failure, green only
            // with three entries and none failed; one or two passes fall through with no stroke.
            histories.isEmpty()                                             -> return background

            histories.any { !it.isPass }                                    -> {
                background.setStroke(2, ResUtils.getColor(R.color.color_E34D59))
                return background
            }

            histories.any { it.isPass } && histories.size == 3              -> {
                background.setStroke(2, ResUtils.getColor(R.color.color_00A870))
            }
        }
        return background
    }
}
