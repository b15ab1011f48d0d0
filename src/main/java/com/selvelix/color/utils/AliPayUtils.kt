/*
 * Sends an Alipay order string through the SDK's PayTask on the IO dispatcher and reduces the
 * result map to the memo text plus a success flag.
 */
package com.selvelix.color.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayUtils {
    companion object {
        @JvmStatic
        suspend fun toPay(activity: Activity?, orderInfo: String?): Pair<String?, Boolean>? =
            withContext(Dispatchers.IO) {
                // Returns null without touching the SDK when there is no activity or the order
                // string is null or empty.
                if (activity == null || orderInfo.isNullOrEmpty()) {
                    return@withContext null
                }
                val alipay = PayTask(activity)
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                val resultStatus = result["resultStatus"]
                val resultData = result["result"]
                val resultMsg = result["memo"]
                // Success means exactly the status string "9000"; a missing or different status
                // gives false, and the memo may be null.
                Pair(resultMsg, resultStatus == "9000")
            }
    }
}
