/*
 * Holds one customer record as a plain mutable bean. Every scalar property is nullable and starts
 * as null, nested data comes through other DTOs such as LookupDto, AreaDto, ClerkDto, UserDto and
 * WechatUserDto, and each list starts empty. There are no methods, so any validation, formatting
 * or parsing of its text fields happens in whatever fills or reads it.
 */
package com.selvelix.color.bean.dto

import com.selvelix.common.dto.LookupDto

class CustomerDto {
    var id: Long? = null
    var type: LookupDto? = null
    var category: CustomerCategoryDto? = null
    var name: String? = null                   // 名称（公司名字）
    var typeCode: String? = null               // 类型码（公司VIN码）
    var nameHint: String? = null                   // 名称（公司名字）
    var status: LookupDto? = null              // 状态
    var scope: String? = null                  // 经营范围
    var legalRepresentative: String? = null    // 法人代表
    var fax: String? = null                    // 传真
    var cellphone: String? = null                  // 手机
    var telephone: String? = null              // 公司电话
    var email: String? = null                  // 公司邮箱
    var contactName: String? = null                // 联系人姓名
    var contactNameHint: String? = null            // 联系人姓名
    var address: String? = null               // 公司地址
    var serialNo: String? = null               // 流水号
    var dateOfLicensing: String? = null //注册时间
    /**
     * Both vehicle lists default to an empty ArrayList rather than null, so callers can iterate
     * them without a null check, though the declared type is a read-only List.
     */
    var ownedVehicles: List<VehicleDto> = arrayListOf()
    var drivedVehicles: List<VehicleDto> = arrayListOf()
    var identityCardFrontUrl: String? = null
    var identityCardBackUrl: String? = null
    var driverLicenceNo: String? = null
    var driverLicenceUrls: List<String> = arrayListOf()
    var driverLicenceType: LookupDto? = null
    /**
     * The licence validity bounds are kept as raw strings, and nothing here parses them or checks
     * that the start comes before the end.
     */
    var driverLicenceAvailableFrom: String? = null // 有效期开始
    var driverLicenceAvailableTo: String? = null   // 有效期结束
    var accountInfo: AccountInfoDto? = null //账号信息
    var taxNo: String? = null// 税号
    var depositBank: String? = null// 开户银行
    var depositAccount: String? = null// 银行账号
    var invoiceTypeName: String? = null// 类型
    var area: AreaDto? = null// 区域
    var salesmanType: LookupDto? = null

    /**
     * Discount rates are stored as text, not numbers, so any arithmetic on them needs a conversion
     * by the caller.
     */
    var serviceMaintenanceDiscountRate: String? = null
    var serviceGoodsDiscountRate: String? = null
    var salesman: ClerkDto? = null
    var membershipCardNo: String? = null
    var overdue: LookupDto? = null
    var existed: LookupDto? = null

    var createdDate: String? = null
    var preparedBy: UserDto? = null//创建人 操作人
    var wechatUnionId: String? = null
    var wechatUser: WechatUserDto? = null
    var creditLine: String? = null//信用金额（客户）
    var tags: List<String> = arrayListOf()           // 标签

    //服务顾问
    var serviceAdvisor: UserDto? = null

    var allArea: List<AreaDto> = arrayListOf()//所有区域列表

    //用于标记忽略重复校验
    var ignoreCheck: Boolean = false

    var age: Int? = null
    var comment: String? = null
    var gender: LookupDto? = null
    var totalMaintenanceTimes: Long? = null
    var dob: String? = null
}
