/*
 * Shows the media grid and lets a tap add or remove an item in the shared
 * PicSelectExt.selectedItems list, which holds at most six items. The list's order is the
 * selection order, and each selected cell shows its 1-based position in it. Removing an item
 * shifts the items after it, so those cells are redrawn to renumber. The caller is told of each
 * change through onSelectedChanged.
 */
package com.meldanix.museai.picture.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ItemTopSelectPicBinding
import com.meldanix.museai.ext.LoadCacheMediaExt
import com.meldanix.museai.picture.PicSelectExt
import com.luck.picture.lib.entity.LocalMedia
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

@SuppressLint("NotifyDataSetChanged")
class AllPicAdapter(
    recyclerView: RecyclerView,
    data: MutableList<LocalMedia> = mutableListOf(),
    onSelectedChanged: (LocalMedia, Boolean) -> Unit
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
    R.layout.item_top_select_pic, data
) {
    /**
     * Holds the latest scroll state reported by the listener registered in init.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Caches the decoded 300x300 resource and decodes as RGB_565, which uses 2 bytes per pixel
     * instead of 4.
     */
    private val glideOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(300, 300).format(DecodeFormat.PREFER_RGB_565)
    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
        })

        setOnItemClickListener { _, _, position ->
            val media = this.data[position]
            when {
                PicSelectExt.selectedItems.contains(media) -> {
                    // The index is read before removal because every later item shifts down by
                    // one. For example, [A,B,C] minus B gives [A,C], and C's badge must go from 3
                    // to 2.
                    val index = PicSelectExt.selectedItems.indexOf(media)
                    PicSelectExt.selectedItems.remove(media)
                    // 只更新受影响的项
                    updateAffectedItems(index)
                    onSelectedChanged(media, false)
                }
                // When six items are already selected, a tap on an unselected item changes
                // nothing, and only the redraw below runs.
                PicSelectExt.selectedItems.size < 6 -> {
                    PicSelectExt.selectedItems.add(media)
                    onSelectedChanged(media, true)
                }
            }
            // Runs for both branches and the full case, so the tapped cell's border and badge
            // always match the list.
            notifyItemChanged(position)
        }
    }

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val binding = ItemTopSelectPicBinding.bind(holder.itemView)

        LoadCacheMediaExt.loadCacheMediaToImage(
            binding.ivImage,
            item
        )
        updateSelectionUI(binding, item)
    }

    /**
     * Redraws every item from startIndex to the end of the selection that is also in this
     * adapter's data, found by indexOf. Items absent from data give -1 and are skipped.
     */
    private fun updateAffectedItems(startIndex: Int) {
        // 更新受选择顺序变化影响的项目
        PicSelectExt.selectedItems.asSequence().withIndex()
            .drop(startIndex)
            .forEach { (_, item) ->
                data.indexOf(item).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
            }
    }

    @SuppressLint("")
    private fun updateSelectionUI(
        binding: ItemTopSelectPicBinding,
        item: LocalMedia,
    ) {
        val isSelected = PicSelectExt.selectedItems.contains(item)
        binding.rvBorder.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvSelectIndex.visibility = if (isSelected) View.VISIBLE else View.GONE
        // An unselected item gets "0" here, but its badge is GONE, so this is never seen.
        binding.tvSelectIndex.text = (PicSelectExt.selectedItems.indexOf(item) + 1).toString()

    }

}
