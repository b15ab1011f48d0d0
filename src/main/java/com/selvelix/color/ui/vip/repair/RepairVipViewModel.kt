/*
 * Supplies the repair-specific price and payment request to the shared VipViewModel flow.
 */
package com.selvelix.color.ui.vip.repair

import com.selvelix.color.base.ApiService
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.SystemAttributeDto
import com.selvelix.color.bean.enums.SystemAttributeType
import com.selvelix.color.ui.vip.VipViewModel
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.http.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/**
 * 证书补办VIP会员实现逻辑
 */
class RepairVipViewModel : VipViewModel() {

    /**
     * Takes the first system attribute whose id code equals the RPCRTAMT message code; no match, a
     * null id or a null value all give an empty string.
     */
    override val price: String get() = UserManager.getInstance().systemAttributeList.firstOrNull {
        it.id?.code == SystemAttributeType.RPCRTAMT.messageCode
    }?.value ?: ""

    /**
     * A getter, so every read builds a fresh ApiService and a new request Observable.
     */
    override val pay: Observable<BaseResponse<String>> get() {
        return RetrofitClient.getInstance().create(ApiService::class.java)
            .certificateRepairForClient()
    }

    override fun notifyPage() {

    }

}
