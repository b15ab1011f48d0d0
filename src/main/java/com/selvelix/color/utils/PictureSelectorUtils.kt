/*
 * Wraps PictureSelector for choosing an avatar and previewing images. createAvaterImageSelector
 * builds a popup with two labelled options: one opens the camera and the other opens a
 * single-image gallery, and both deliver their result to the caller's launcher. Because both paths
 * share one launcher, a single result handler receives either source. onPreview shows a list of
 * LocalMedia starting at a chosen position.
 */
package com.selvelix.color.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.selvelix.color.R
import com.selvelix.color.engine.GlideEngine
import com.selvelix.color.engine.MeOnCameraInterceptListener
import com.selvelix.color.engine.MeSandboxFileEngine
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.utils.ResUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

class PictureSelectorUtils {

    companion object {

        @JvmStatic
        fun createAvaterImageSelector(
            context: Context?,
            launcher: ActivityResultLauncher<Intent>
        ): ChooseListPopupWindow? {
            // A null context yields no popup, so callers must handle a null return.
            if (context == null) {
                return null
            }
            val popupWindow = ChooseListPopupWindow.Builder<String>(context)
                .setTitle("选择头像")
                .setList(
                    arrayListOf(
                        ResUtils.getString(R.string.take_photo),
                        ResUtils.getString(R.string.pick_gallery)
                    )
                )
                .setItemClickLisenter(object : ChooseListPopupWindow.ChooseItemClickLisenter<String> {
                    override fun clickItem(t: String) {
                        // The clicked label is compared with the same string resources used to
                        // build the list, so a click is handled only while the displayed text
                        // matches those resources.
                        if (t == ResUtils.getString(R.string.take_photo)) {
                            openCamera(context, launcher)
                        } else if (t == ResUtils.getString(R.string.pick_gallery)) {
                            openGallery(context, launcher)
                        }
                    }
                }).create()

            return popupWindow
        }

        fun openCamera(
            context: Context,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Opens the camera for images only, and the result is returned through
            // forResultActivity to the given launcher.
            PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCameraInterceptListener(MeOnCameraInterceptListener())
                .forResultActivity(launcher)
        }

        internal fun openGallery(
            context: Context,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Opens a single-choice image gallery that loads thumbnails with Glide.
            // isDirectReturnSingle returns as soon as one image is tapped, with no confirm step.
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(launcher)
        }

        @JvmStatic
        fun onPreview(
            context: Context?,
            localMedias: ArrayList<LocalMedia>,
            currentPosition: Int = 0
        ) {
            // Does nothing when the context is null. currentPosition is the index in localMedias
            // of the first image shown.
            context ?: return
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(currentPosition, false, localMedias)
        }
    }
}
