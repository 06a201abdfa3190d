package com.meldanix.museai.ext

import android.widget.ImageView
import cache.CacheMode
import com.bumptech.glide.u2bc_2
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia
import imaging.ImageSetting
import imaging.ImageTransform
import options.ImageOptions
import transition.ImageTransition

object LoadCacheMediaExt {
    /**
     * 缩略图加载参数,尺寸为 200x200
     */
    private val glideOptions : ImageOptions = ImageOptions(0).diskCacheStrategy(
        CacheMode.AUTOMATIC).override(200, 200).setting(ImageSetting.PRESET)
    fun loadCacheMediaToImage(imageView : ImageView, localMedia : LocalMedia){
        u2bc_2.ʾʾ(imageView).ﹶ(imageView)
        u2bc_2.ٴ(imageView.context)
            .ˊ(imageView)
            .ـ(localMedia.ʽʽ())
            .ˈ(glideOptions)
            .ʼʾ(R.drawable.ʾﹳ)
            .ʼᵔ(ImageTransform(0))
            .ʾﹳ(ImageTransition.of(150))
            .ʽﹳ(imageView)
    }
}
