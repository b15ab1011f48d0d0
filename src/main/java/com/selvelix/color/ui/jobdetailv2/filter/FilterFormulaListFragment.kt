/*
 * Shows a filtered, ranked view of the same shared formula list the parent match fragment uses. A
 * change to the formula list or a new job rebuilds the list from the activity view model's
 * formulas, not from the list passed in. Each formula that is not a history formula is scored
 * against the current job's vehicle spec, color code and year. Results are sorted by score,
 * formulas scoring zero are dropped, and the count goes to the activity's slide at index 1.
 */
package com.selvelix.color.ui.jobdetailv2.filter

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.selvelix.color.bean.dto.JobDto
import com.selvelix.color.bean.dto.RecommendedFormulaDto
import com.selvelix.color.ui.jobdetailv2.match.MatchFormulaListFragment

class FilterFormulaListFragment : MatchFormulaListFragment() {


    override fun setNewInstance(sender: ObservableArrayList<RecommendedFormulaDto>?) {
        // The passed list is ignored, and the whole filter runs again over the activity's
        // formulas.
        retryFilteringByKeyword()
    }

    override fun onJobChanged(jobDto: JobDto) {
        super.onJobChanged(jobDto)
        retryFilteringByKeyword()
    }


    private fun retryFilteringByKeyword() {
        Log.d(TAG, "retryFilteringByKeyword: ")
        // Without a job nothing can be matched, so the adapter keeps its previous rows.
        val jobDto = activityViewModel.jobDto.value ?: return

        // The score is written onto the shared formula objects. Level 0 gives 100, level 1 gives
        // 90, level 4 gives 60, and the no-match level 10 gives 0, which the later filter removes.
        // The sort is stable, so equal scores keep their source order.
        val mlist = activityViewModel.formulas
            .asSequence() // 转换为惰性序列
            .filterNot { it.isHistoryFormula } // 第一次过滤：排除历史配方
            .onEach { it.score = 100 - toMatchLevel(it) * 10 } // 计算评分（需确保toMatchLevel不会修改原列表结构）
            .sortedByDescending { it.score } // 按评分降序排序
            .filter { it.score > 0 } // 第二次过滤：保留评分>0的项
            .toMutableList() // 转回可变列表

        mAdapter.setNewInstance(mlist)

        notifySlideMsgCount(1, mlist.size)

        if (mAdapter.data.size > 0) {
            hideNoContentView()
        } else {
            showNoContentView(getNoContentString(""))
        }
    }

    private fun matchCondition(target: String?, condition: String?): Boolean {
        // Missing or empty values never count as a match, so a job without a color code cannot
        // match on color.
        if (target.isNullOrEmpty() || condition.isNullOrEmpty()) return false
        return target == condition
    }

    private fun toMatchLevel(dto: RecommendedFormulaDto): Int {

        val jobDto = activityViewModel.jobDto.value ?: return 0

        val make1 = jobDto.vehicleSpec?.getOrNull(0)
        val make2 = jobDto.vehicleSpec?.getOrNull(1) // 车型
        val color = jobDto.colorCode           // 颜色
        val year = jobDto.year?.toString() ?: "" // 年份

        val isMakesMatched = matchCondition(make1, dto.vehicleSpec?.getOrNull(0)) &&
                matchCondition(make2, dto.vehicleSpec?.getOrNull(1))

        val isColorMatched = matchCondition(color, dto.colorCode)
        val isYearMatched = matchCondition(year, dto.year?.toString() ?: "")

        // Example: the same make pair and year with a different color gives level 1, which is a
        // score of 90.
        return when {
            isMakesMatched && isColorMatched && isYearMatched -> 0 // 完全匹配（所有4项）
            isMakesMatched && isColorMatched -> 1                  // make1+make2+color
            isMakesMatched && isYearMatched -> 1                   // make1+make2+year
            isColorMatched && isYearMatched -> 2                   // color+year
            isColorMatched -> 3                                    // 仅 color
            isMakesMatched -> 4                                    // 仅 make1/make2
            else -> 10
        }
    }


    override fun getNoContentString(emptyMessage: CharSequence?): CharSequence? {
        return "暂无筛选配方"
    }

    companion object {
        private const val TAG = "FilterFormulaListFragme"
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

}
