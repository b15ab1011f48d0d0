/*
 * Both functions return the same Sandbox folder under the app's external files directory and
 * create it first if it is missing. The result is an absolute path ending in a separator, so
 * callers can append a file name directly.
 */
package com.selvelix.color.utils

import com.selvelix.common.utils.Utils
import java.io.File

class FileUtils {
    companion object {
        @JvmStatic
        fun getSandboxPath(): String {
            // If getExternalFilesDir returns null, the parent is null and File treats "Sandbox" as
            // a relative path on its own.
            val appSandboxDir = File(
                Utils.getContext().getExternalFilesDir("")?.absolutePath, "Sandbox"
            )
            if (!appSandboxDir.exists()) {
                appSandboxDir.mkdirs()
            }
            return appSandboxDir.absolutePath + File.separator
        }

        @JvmStatic
        fun getSandboxCameraOutputPath(): String {
            val externalFilesDir = Utils.getContext().getExternalFilesDir("")
            val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return customFile.absolutePath + File.separator
        }
    }
}
