/*
 * Carries an account summary: money amounts as strings, counts as numbers, and the maintenance
 * categories.
 */
package com.selvelix.color.bean.dto

import java.util.ArrayList

class AccountInfoDto {
    var receivableAmount: String? = null
    var paymentAdvance: String? = null
    var refund: String? = null
    var chargeable: String? = null
    var lastConsumeDateTime: String? = null
    /**
     * Nullable, unlike customerCount and itemCount, which start at 0.
     */
    var vehicleInspectCount: Int? = null
    var creditAmount: String? = null
    var consumeSum: String? = null
    var debt: String? = null
    var accumulatedRewardPoint: String? = null
    var remainingRewardPoint: String? = null
    var customerCount: Long = 0
    var itemCount: Long = 0
    var receiptAdvance: String? = null
    var maintenanceName: String? = null
    /**
     * Starts as an empty list rather than null.
     */
    var maintenanceCategories: List<MaintenanceCategoryDto> = ArrayList()
    var topup: String? = null


}
