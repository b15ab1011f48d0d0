/*
 * Fragment-level list view model whose lists() loads nothing, so rows come only from the
 * activity's shared formulas.
 */
package com.selvelix.color.ui.jobdetailv2.match

import com.selvelix.color.base.BaseRecyclerViewModel
import com.selvelix.color.bean.dto.RecommendedFormulaDto

class MatchFormulaViewModel() :
    BaseRecyclerViewModel<RecommendedFormulaDto>() {
    override fun lists() {

    }
}
