/*
 * Shows a banner of images whose items arrive as base64 text, which may carry a leading part
 * before a marker that is cut off before decoding. The decoded bytes go to Glide as a bitmap with
 * a 300 ms cross-fade. A doubleClick handler on each image calls the one shared onImageClick
 * callback.
 */
package com.meldanix.museai.play.adapter

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.databinding.ItemPlayMusicImageBinding
import com.evdevex.ext.doubleClick
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

class MusicImgAdapter(data: List<String?>, private val onImageClick: () -> Unit):
    BannerAdapter<String?, MusicImgAdapter.MusicImgViewHolder?>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MusicImgViewHolder? {
        return MusicImgViewHolder(
            ItemPlayMusicImageBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: MusicImgViewHolder?, data: String?, position: Int, size: Int)
    {
        holder?.binding?.image?.let {
            // Null items get no image load, but they still get the click handler below.
            if (data != null) {
                val base64Data=
                if (data.contains(ObfuscatedCrypto.decoder.decode(byteArrayOf(89), byteArrayOf()))){
                    data.substring(data.indexOf(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))+1)
                }else{
                    data
                }
                // Base64.DEFAULT decoding throws IllegalArgumentException on malformed text, and
                // nothing here catches it.
                Glide.with(it.context).asBitmap().load(Base64.decode(base64Data,Base64.DEFAULT))
                    .transition(BitmapTransitionOptions.withCrossFade(300)).into(it)
            }
        }
        // The handler is set again on every bind, so a recycled holder always calls the current
        // callback.
        holder?.binding?.image?.doubleClick {
            onImageClick()
        }
    }
    class MusicImgViewHolder(val binding: ItemPlayMusicImageBinding):
        RecyclerView.ViewHolder(binding.root)
}
