/*
 * Shows a thumbnail row for each picked media item, starting from PicSelectExt.selectedItems as
 * its data. Tapping a row's delete icon removes that item and then calls the supplied callback so
 * the owner can refresh anything that depends on the selection.
 */
package com.meldanix.museai.home.create.picture.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ItemSelectPicBinding
import com.meldanix.museai.ext.LoadCacheMediaExt
import com.meldanix.museai.picture.PicSelectExt
import com.luck.picture.lib.entity.LocalMedia

class AddedPicAdapter(
    private val onDataChange: () -> Unit
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
    R.layout.item_select_pic, PicSelectExt.selectedItems
) {
    init {
        addChildClickViewIds(R.id.iv_delete) //需要手动添加子布局ID
        // The position is the tapped row's index, and the callback runs after the removal, so it
        // sees the shortened data.
        setOnItemChildClickListener { adapter, view, position ->
            removeAt(position) //先删除本地数据
            onDataChange.invoke()//外部刷新处理
        }
    }

    override fun convert(holder: BaseViewHolder, media: LocalMedia) {
        // Binds the already inflated row view, so each shown row reuses its holder's layout.
        val binding = ItemSelectPicBinding.bind(holder.itemView)
        LoadCacheMediaExt.loadCacheMediaToImage(binding.ivThumb, media)
    }
}
