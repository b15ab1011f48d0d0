/*
 * Static helpers that read the application context from Utils: clipboard copy, version name and
 * the channel from manifest meta-data.
 */
package com.selvelix.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager

class AppUtils {
    companion object {
        @JvmStatic
        fun getContext(): Context = Utils.getContext()

        @JvmStatic
        fun copy2clipboard(context: Context?, text: String?) {
            // A null context or a missing clipboard service returns without copying; null text
            // copies an empty string.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
        }

        @JvmStatic
        fun getAppVersionName(context: Context): String? {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // An unknown package gives null; a version name absent from the manifest is null
                // as well.
                null
            }
        }

        /**
         * The channel is the manifest's UMENG_CHANNEL meta-data, "default" when there is none.
         */
        @JvmStatic
        fun getUMChannel(): String {
            val context = getContext()
            // Without GET_META_DATA the returned metaData is null.
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.getString("UMENG_CHANNEL") ?: "default"
        }
    }
}
