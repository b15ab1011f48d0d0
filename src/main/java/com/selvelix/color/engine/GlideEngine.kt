package com.selvelix.color.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvelix.color.toLayerDrawable
import com.selvelix.common.utils.ScreenUtils
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import kotlin.jvm.JvmStatic

/**
 * @describe：Glide加载引擎
 */
class GlideEngine private constructor() : ImageEngine{

    /**
     * Return loader image
     *
     * @param context Application Context
     * @param url     Image resource address or path
     * @param imageView  Loader into imageView container
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) return
        // Every method in this engine drops the request here when ActivityCompatHelper rejects the
        // context, so Glide.with is never called with it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // A null imageView is ignored without error, and only after the context checks have
        // passed.
        if(imageView!=null)
        Glide.with(context).load(url).into(imageView)
    }


    /**
     * Return loader image
     *
     * @param context Application Context
     * @param url     Image resource address or path
     * @param imageView  Loader into imageView container
     * @param maxWidth  The maximum width of the image is displayed
     * @param maxHeight The maximum height of the image is displayed
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if(imageView!=null)
        // Decoding is capped at maxWidth by maxHeight pixels rather than the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }


    /**
     * preview image and gif is use
     *
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if(imageView!=null)
        // asBitmap decodes a still image, so an animated gif shows as a single frame. The 180x180
        // target at sizeMultiplier 0.5 gives 90x90, which is then center-cropped and rounded with
        // 8-pixel corners.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }


    /**
     * Return loader image
     *
     * @param context Application Context
     * @param url     Image resource address or path
     * @param imageView  Loader into imageView container
     */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if(imageView!=null)
        // Grid cells request a 200x200 image, center-cropped to fill the square.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Return loader image
     *
     * @param context Application Context
     * @param imageView  Loader into imageView container
     * @param colors     Colors for the layered drawable
     */
    fun loadImage(context: Context?, imageView: ImageView?, colors: Array<IntArray>) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if(imageView!=null){

            // No Glide request is made here. The drawable is built from colors on the calling
            // thread, using the screen width.
            val layerDrawable= colors.toLayerDrawable(ScreenUtils.getScreenWidth(),0f);
            imageView.setImageDrawable(layerDrawable)
        }

    }

    override fun pauseRequests(context: Context?) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Requests tied to this context stay paused until resumeRequests is called with a context
        // that passes the same checks.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (context == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    companion object {

        @Volatile
        private var mInstance: GlideEngine? = null

        /**
         * 获取instance
         */
        @JvmStatic
        fun getInstance(): GlideEngine {
            // This uses the same double-checked locking as the data source: the volatile read
            // avoids the lock after the first creation.
            return mInstance ?: synchronized(GlideEngine::class.java) {
                mInstance ?: GlideEngine().also { mInstance = it }
            }
        }
    }
}
