/*
 * Intercepts the picker's camera request and opens a SimpleCameraX screen for the requested mode.
 * Captures are saved to the sandbox camera output path, and previews load through Glide.
 */
package com.selvelix.color.engine

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.selvelix.color.utils.FileUtils
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

/**
 * 自定义相机实现
 */
class MeOnCameraInterceptListener : OnCameraInterceptListener {


    /**
     * 可根据cameraMode 自定义拍照或录像、相机页面等
     *
     * @param fragment    fragment
     * @param cameraMode  入参：拍照/录像/混合模式
     * @param requestCode 请求码
     */
    override fun openCamera(fragment: Fragment?, cameraMode: Int, requestCode: Int) {
        val config = SimpleCameraX.of()
        config.isAutoRotation(true)
        config.setCameraMode(cameraMode)
        config.setVideoFrameRate(25)
        // 3 * 1024 * 1024 gives 3145728 bits per second.
        config.setVideoBitRate(3 * 1024 * 1024) // 录像录制比特率
        config.isDisplayRecordChangeTime(true) // 是否显示录制时长
        config.isManualFocusCameraPreview(false) // 是否手动调整相机焦距
        config.isZoomCameraPreview(false) // 是否开启缩放相机焦距
        config.setOutputPathDir(FileUtils.getSandboxCameraOutputPath()) // 自定义拍照或者录制后存储目录
        config.setPermissionDeniedListener(MeOnSimpleXPermissionDeniedListener())
        // Previews inside the camera screen load through Glide with no size override.
        config.setImageEngine { context, url, imageView ->
            Glide.with(context).load(url).into(imageView)
        }
        // When the fragment is null or has no activity, the call does nothing.
        if (fragment?.activity != null) {
            config.start(fragment!!.requireActivity(), fragment, requestCode)
        }
    }
}
