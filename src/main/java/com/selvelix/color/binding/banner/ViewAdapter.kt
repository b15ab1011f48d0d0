/*
 * Data-binding adapter that lets a layout set a Banner's images through the banners attribute.
 * setImages installs a new BannerImageAdapter over the given list of image strings on each call.
 * Every page that adapter binds loads its string into the holder's ImageView with Glide.
 */
package com.selvelix.color.binding.banner

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ViewAdapter {
    companion object {
        @BindingAdapter(value = ["banners"], requireAll = false)
        @JvmStatic
        fun setImages(
            banner: Banner<String, BannerImageAdapter<String>>,
            images: List<String>
        ) {
            banner.apply {
                setAdapter(object : BannerImageAdapter<String>(images) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        // A null holder or image view makes the bind a no-op for that page.
                        holder?.imageView?.apply {
                            Glide.with(this)
                                .load(data)
                                .into(this)
                        }

                    }

                })
            }
        }
    }
}
