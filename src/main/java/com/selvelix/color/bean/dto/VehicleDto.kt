/*
 * Holds one vehicle's record as a mutable property bag with no logic of its own. Every field is a
 * var with a default, so an instance can be created empty and filled one field at a time.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

class VehicleDto {
    var id: Long? = null
    var plateNo: String? = null
    /**
     * Starts as an empty mutable list rather than null, so entries can be added without a null
     * check.
     */
    var vehicleSpec: ArrayList<String> = ArrayList()
    var type: VehicleTypeDto? = null
    var recordDate: String? = null
    var vin: String? = null
    var color: String? = null
    var colorCode: String? = null
    var body: String? = null
    var logoUrl: String? = null
    /**
     * The URL lists, including imgUrls, default to empty lists, never null, so callers can iterate
     * them without a check.
     */
    var driverLicenceFirstUrls: List<String> = ArrayList()
    var driverLicenceSecondUrls: List<String> = ArrayList()
    var driverLicenceThirdUrls: List<String> = ArrayList()
    var nameplateUrls: List<String> = ArrayList()
    var driverLicenceDueDate: String? = null
    var outputVolume: String? = null
    var turboCharged: LookupDto? = null
    var gearboxType: LookupDto? = null
    var driver: String? = null
    var driverCellphone: String? = null
    var currentMiles: Int? = null
    var maintenanceCycle: Int? = null
    var purchasingDate: String? = null
    var nextMaintenanceDate: String? = null
    var nextMaintenanceMileage: Int? = null
    var commercialInsuranceCompany: CustomerDto? = null
    var commercialInsuranceEndDate: String? = null
    var commercialInsuranceStartDate: String? = null
    var compulsoryInsuranceCompany: CustomerDto? = null
    var compulsoryInsuranceEndDate: String? = null
    var compulsoryInsuranceStartDate: String? = null
    var annualInspectionDate: String? = null
    var comment: String? = null
    var owner: CustomerDto? = null
    var flagStatus: Boolean = false
    var engineNumber: String? = null
    var engineModel: String? = null
    /**
     * Amounts and reward points are kept as strings, so any arithmetic needs the caller to parse
     * them first.
     */
    var serviceTotalAmount: String? = null
    var serviceReceivableAmount: String? = null
    var serviceAcceptCount: Long? = null
    var imgUrls: List<String> = ArrayList()
    var lastEnterDateTime: String? = null
    var modelCode: String? = null
    /**
     * Unlike the nullable mileage and cycle counters, consumeCount always has a value and starts
     * at 0.
     */
    var consumeCount: Int = 0
    var frontTireModel: String? = null
    var rearTireModel: String? = null
    var lastServiceDate: String? = null
    var consumeAmount: String? = null
    var accumulatedRewardPoint: String? = null
    var remainingRewardPoint: String? = null
    var preparedBy: UserDto? = null
    var ignoreCheck: Boolean = false
    var inMaintenance: LookupDto? = null
    var fuelCategory: LookupDto? = null
    var useCategory: LookupDto? = null
    var lastMiles: Int? = null
    var lastMaintenanceDate: String? = null
}
