/*
 * Loads the thumbnail of a picked media item into an ImageView with Glide, using one shared
 * options object for disk caching, a 200x200 size and a lower-memory pixel format.
 */
package com.meldanix.museai.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia

object LoadCacheMediaExt {
    /**
     * 缩略图加载参数,尺寸为 200x200
     */
    private val glideOptions : RequestOptions = RequestOptions().diskCacheStrategy(
        DiskCacheStrategy.AUTOMATIC).override(200, 200).format(DecodeFormat.PREFER_RGB_565)
    fun loadCacheMediaToImage(imageView : ImageView, localMedia : LocalMedia){
        // Clearing first cancels any earlier request on this view, so a reused view does not show
        // an older image when that load finishes late.
        Glide.with(imageView).clear(imageView)
        Glide.with(imageView)
            .load(localMedia.availablePath)
            .apply(glideOptions)
            .placeholder(R.drawable.ps_image_placeholder)
            .transform(CenterCrop())
            .transition(DrawableTransitionOptions.withCrossFade(150))
            .into(imageView)
    }
}
