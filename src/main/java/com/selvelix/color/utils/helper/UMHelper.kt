/*
 * Wraps the Umeng SDK's two-step setup as static calls usable from Java: preInit uses a fixed
 * channel, while init reads the channel from AppUtils and registers as a phone device.
 */
package com.selvelix.color.utils.helper

import android.content.Context
import com.selvelix.common.utils.AppUtils
import com.selvelix.common.utils.Utils
import com.umeng.commonsdk.UMConfigure

class UMHelper {
    companion object {
        @JvmStatic
        fun preInit(context: Context) {
            UMConfigure.preInit(Utils.getContext(), "YOUR_UMENG_APP_KEY", "channel01");
        }

        @JvmStatic
        fun init(context: Context) {
            UMConfigure.init(
                context,
                "YOUR_UMENG_APP_KEY",
                AppUtils.getUMChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
    }
}
