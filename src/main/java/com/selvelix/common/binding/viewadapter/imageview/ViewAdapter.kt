/*
 * Data binding adapter that loads an image view's url through Glide, adding the optional request
 * options and corner rounding to the request.
 */
package com.selvelix.common.binding.viewadapter.imageview

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvelix.common.utils.ScreenUtils

object ViewAdapter {
    /**
     * Loads the url with Glide, showing the placeholder while loading and on failure; radius (dp)
     * rounds the corners.
     */
    @JvmStatic
    @BindingAdapter(value = ["url", "placeholder", "options", "radius"], requireAll = false)
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, options: RequestOptions?, radius: Float?) {
        var request = Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
        options?.let { request = request.apply(it) }
        // Radius is in dp: 8 at density 3 gives 24 px, truncated to Int.
        radius?.let { request = request.transform(RoundedCorners(ScreenUtils.dp2px(it).toInt())) }
        // Loading into the view replaces any earlier Glide request for it.
        request.into(imageView)
    }
}
