/*
 * Lists the current selection as thumbnails that the user can drag to reorder or delete. The
 * shared PicSelectExt.selectedItems list is handed to the base adapter as its data, so deletions
 * and moves act on that list. Each deletion and each drag step calls onDataChange so the owner can
 * react.
 */
package com.meldanix.museai.picture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ItemSelectPicBinding
import com.meldanix.museai.ext.LoadCacheMediaExt
import com.meldanix.museai.picture.PicSelectExt
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter.base.listener.OnItemDragListener

class SelectPicAdapter(
    private val onDataChange: () -> Unit
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
    R.layout.item_select_pic,
    PicSelectExt.selectedItems
), OnItemDragListener, DraggableModule {

    init {
        draggableModule.isDragEnabled = true
        // Makes this adapter the drag listener, so every drag step reaches onItemDragMoving.
        draggableModule.setOnItemDragListener(this)
        // Without this registration, taps on the delete icon would not reach the child click
        // listener below.
        addChildClickViewIds(R.id.iv_delete)
        setOnItemChildClickListener { _, _, position ->
            removeAt(position)
            onDataChange()
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val binding = ItemSelectPicBinding.bind(holder.itemView)
        LoadCacheMediaExt.loadCacheMediaToImage(
            binding.ivThumb,
            item
        )
    }

    /**
     * Does nothing unless both indices are in range. The item is taken out and then inserted at
     * toIndex in the shortened list. For example, move(0,2) on [A,B,C] gives [B,C,A].
     */
    fun move(fromIndex: Int, toIndex: Int) {
        if (fromIndex in 0..<data.size && toIndex in 0..<data.size) {
            data.add(toIndex, data.removeAt(fromIndex))
            notifyItemMoved(fromIndex, toIndex)
        }
    }

    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
        // Fires on every step of a drag, not just once when it ends.
        onDataChange()
    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, position: Int) {
    }
}
