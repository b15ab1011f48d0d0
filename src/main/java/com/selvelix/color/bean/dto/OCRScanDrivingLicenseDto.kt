package com.selvelix.color.bean.dto

/**
 * Fields are read-only and start null, and no constructor parameters set them.
 */
class OCRScanDrivingLicenseDto {
	val Address: String? = null //地址	
	val Model: String? = null //品牌型号	
	val RegisterDate: String? = null //注册日期
	val Vin: String? = null //车辆识别号	
	val Owner: String? = null //车主	
	val VehicleType: String? = null //车类型	
	val EngineNumber: String? = null //发动机号	
	val UseCharacter: String? = null //使用性质	
	val PlateNumber: String? = null //车牌号码	
	val IssueDate: String? = null //发证日期	
}
