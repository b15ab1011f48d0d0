/*
 * Base callback for an upload flow, with empty hooks for subclasses to override. The two-argument
 * uploadSuccess and uploadFail both delete the picture cache directory, show a toast and clear the
 * OssUploadUtils singleton. uploadSuccess then forwards to the list-only overload, so a subclass
 * that overrides the two-argument form without calling super skips that cleanup and the
 * forwarding.
 */
package com.selvelix.color.utils

import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.utils.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager

open class OssUploadCallback {

    open fun uploadStart() {

    }

    open fun uploadProgress(successCount: Int, totalCount: Int) {

    }

    open fun uploadSuccess(alreadyUploadImages: List<LocalMedia>, totalCount: Int) {
        Utils.getContext()?.let{
            PictureCacheManager.deleteAllCacheDirFile(it)
        }

        // An empty list is reported as total failure, and a list shorter than totalCount as
        // partial failure. A complete upload shows no toast.
        if (alreadyUploadImages.isEmpty()) {
            ToastUtils.showToast("上传失败")
        } else if (alreadyUploadImages.size != totalCount){
            ToastUtils.showToast("部分上传失败")
        }
        OssUploadUtils.getInstance().clear()
        this.uploadSuccess(alreadyUploadImages)
    }

    open fun uploadSuccess(alreadyUploadImages: List<LocalMedia>) {

    }

    open fun uploadSuccess(uploadUrl: String) {

    }

    open fun uploadFail(message: String? = null) {
        Utils.getContext()?.let{
            PictureCacheManager.deleteAllCacheDirFile(it)
        }

        // A null or empty message falls back to the generic failure toast.
        if (message == null || message.isEmpty()) {
            ToastUtils.showToast("上传失败")
        } else {
            ToastUtils.showToast(message)
        }
        OssUploadUtils.getInstance().clear()
    }

}
