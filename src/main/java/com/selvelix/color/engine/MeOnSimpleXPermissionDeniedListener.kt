/*
 * Handles a denied camera or microphone permission by showing a reminder dialog. Its button opens
 * the settings screen for requestCode and then closes the dialog.
 */
package com.selvelix.color.engine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil
import com.luck.picture.lib.dialog.RemindDialog

/**
 * 自定义权限决绝回调接口实现
 */
class MeOnSimpleXPermissionDeniedListener : OnSimpleXPermissionDeniedListener {
    override fun onDenied(context: Context?, permission: String?, requestCode: Int) {
        var errorStr = "缺少相机权限\n可能会导致不能使用摄像头功能"
        // Any other permission, including null, keeps the default camera message.
        if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            errorStr = "缺少麦克风权限\n可能会导致录视频无法采集声音"
        }
        val dialog = RemindDialog.buildDialog(context, errorStr)
        dialog.setButtonText("去设置")
        // Colors are ARGB hex strings with full alpha.
        dialog.setButtonTextColor(Color.parseColor("#FF7D7DFF"))
        dialog.setContentTextColor(Color.parseColor("#FF333333"))
        dialog.setOnDialogClickListener { view ->
            SimpleXPermissionUtil.goIntentSetting(context as Activity, requestCode)
            dialog.dismiss()
        }
        dialog.show()
    }
}
