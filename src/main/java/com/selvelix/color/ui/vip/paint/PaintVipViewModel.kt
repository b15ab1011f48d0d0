/*
 * Supplies the paint-role parts of VipViewModel: the price read from cached system attributes, a
 * request that certifies the paint account, and the bus events that refresh the paint job list and
 * the cart once the user is certified. It also holds the avatar image options used by the layout.
 */
package com.selvelix.color.ui.vip.paint

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.SystemAttributeDto
import com.selvelix.color.bean.enums.SystemAttributeType
import com.selvelix.color.bean.event.CartRefreshEvent
import com.selvelix.color.bean.event.PaintJobListRefreshEvent
import com.selvelix.color.ui.vip.VipViewModel
import com.selvelix.common.base.BaseResponse
import com.selvelix.common.bus.RxBus
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.utils.ScreenUtils
import io.reactivex.rxjava3.core.Observable

class PaintVipViewModel : VipViewModel() {

    /**
     * Applies a center crop first, then rounds the corners by 40dp converted to pixels.
     */
    val avaterRequestOptions: RequestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(40f).toInt())
        )

    // Price comes from the first system attribute whose code is PTCRTAMT
    override val price: String
        get() {
            var systemAttributeDto:SystemAttributeDto?=null
            for (it in UserManager.getInstance().systemAttributeList) {
                if(it.id?.code==SystemAttributeType.PTCRTAMT.messageCode){
                    systemAttributeDto=it
                    break
                }
            }

            // A missing attribute or a null value gives an empty price, which priceSpannableString
            // still wraps with the currency sign.
            return systemAttributeDto?.value?:""
        }

    /**
     * Because this is a getter, each read creates a new request observable; toPay reads it once
     * per click.
     */
    override val pay: Observable<BaseResponse<String>>
        get() {
            return RetrofitClient.getInstance().create(ApiService::class.java)
                .certificatePaintForClient()
        }

    /**
     * Two events are posted in order, so receivers of either type reload their own data after
     * certification.
     */
    override fun notifyPage() {
        RxBus.getDefault().post(PaintJobListRefreshEvent())
        RxBus.getDefault().post(CartRefreshEvent())
    }

}
