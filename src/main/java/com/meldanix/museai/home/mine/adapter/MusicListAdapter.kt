/*
 * Binds saved music records to list rows, showing each row's name, a tag line built from timbre,
 * genre and mood lookups, and its duration split into minutes and seconds. A row tap goes to the
 * listener. The share icon opens a share dialog. The menu icon shows an action list through an
 * XPopup builder that convert stores in the icon's tag, so a row must be bound before its menu
 * works. The chosen action label goes back to the listener with the item. removeByItem drops a row
 * by taskId.
 */
package com.meldanix.museai.home.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.databinding.ItemMusicInfoBinding
import com.meldanix.museai.play.dialog.ActionListDialog
import com.meldanix.museai.play.dialog.ShareDialog
import com.meldanix.museai.play.dialog.ShareType
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.lxj.xpopup.XPopup

/**
 * 音乐列表适配器
 */
class MusicListAdapter(list: MutableList<SaveMusicInfo>, private val onItemClick: OnMusicListItemClickListener) :
    BaseQuickAdapter<SaveMusicInfo, BaseViewHolder>(R.layout.item_music_info, list) {

    /**
     * Built on first lookup from the SongStandard list, keyed by strValue; if two entries share a
     * strValue, associateBy keeps the last one. The genre and mood maps below follow the same
     * rule.
     */
    private val timbreMap: Map<String, SongStandard.SongStandardBean.Timbre> by lazy {
        SongStandard.timbreList.associateBy { it.strValue }
    }

    private val genreMap: Map<String, SongStandard.SongStandardBean.Genre> by lazy {
        SongStandard.genreList.associateBy { it.strValue }
    }

    private val moodMap: Map<String, SongStandard.SongStandardBean.Mood> by lazy {
        SongStandard.moodList.associateBy { it.strValue }
    }

    init {
        addChildClickViewIds(R.id.iv_share, R.id.iv_menu)
        // Both id checks run on each child click, and the clicked view id alone picks the action.
        setOnItemChildClickListener { adapter, view, position ->
            val item = data[position]
            if (view.id == R.id.iv_menu) {
                showActionListDialog(view, item)
            }
            if (view.id == R.id.iv_share) {
                val shareDialog = ShareDialog(context){ _: ShareType ->
                    // 分享类型回调不做处理
                }
                shareDialog.showDialog()
            }
        }
        setOnItemClickListener { adapter, view, position ->
            onItemClick.onItemClick(this, data[position])
        }
    }

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: SaveMusicInfo) {
        val binding = ItemMusicInfoBinding.bind(holder.itemView)

        binding.tvMusicName.text = item.name
        binding.tvMusicFlag.text = getMusicFlag(item)
        // A null duration is shown as zero.
        binding.tvMusicTime.text = formatTime(item.duration ?: 0)

        // Each bind makes a fresh builder anchored to this row's menu icon and keeps it in the
        // tag, where showActionListDialog reads it back.
        val menuPopupBuilder = XPopup.Builder(context)
        menuPopupBuilder.options.cancelable = true
        menuPopupBuilder.attachTo(binding.ivMenu)
        binding.ivMenu.tag = menuPopupBuilder
    }

    /**
     * 构建菜单列表数据
     */
    private fun buildMenuList(item: SaveMusicInfo): List<String> {
        val itemList = mutableListOf<String>()
        // ActionListDialog reports positions in this order, so the callback's index maps back to a
        // label; for example, with no audioUrl, position 1 is delete.
        itemList.add(ACTION_RENAME)
        // 有音频地址时多加一项
        if (!TextUtils.isEmpty(item.audioUrl)) {
            itemList.add(ACTION_DOWNLOAD)
        }
        itemList.add(ACTION_DELETE)

        return itemList
    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(totalSeconds: Int): String {
        // The pattern gets whole minutes and the remaining seconds; for example, 125 gives 2 and
        // 5.
        return String.format(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf()),
            totalSeconds / 60,
            totalSeconds % 60)
    }

    private fun getMusicFlag(item: SaveMusicInfo): String {
        // A null or unknown key yields an empty name, which the filter drops; if all three are
        // missing, the result is an empty string.
        val timbre = timbreMap[item.timbre]?.showName ?: ""
        val genre = genreMap[item.genre]?.showName ?: ""
        val mood = moodMap[item.mood]?.showName ?: ""

        return listOf(timbre, genre, mood)
            .filter { it.isNotEmpty() }
            .joinToString(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf()))
    } 

    private fun showActionListDialog(it: View, item: SaveMusicInfo) {
        val itemList = buildMenuList(item)
        // The cast relies on convert having already bound this row and set the tag.
        val menuPopup = it.tag as XPopup.Builder
        val actionListDialog = ActionListDialog(it.context, itemList.toMutableList()) { position ->
            onItemClick.onItemActionClick(itemList[position], item)
        }
        // 将操作列表弹窗交给菜单弹窗构建器显示
        menuPopup.setOutsideTouchable(true)
            .setFocusable(true)
            .setAnimated(true)
            .attach(actionListDialog)
            .show()
    }

    /**
     * 删除与指定项任务ID相同的列表项
     *
     * @param saveMusicInfo 需要删除的列表项
     */
    fun removeByItem(saveMusicInfo: SaveMusicInfo) {
        // Only the first row with a matching taskId is removed, and nothing happens if none
        // matches.
        val index = data.indexOfFirst { it.taskId == saveMusicInfo.taskId }
        if (index != -1) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    companion object {
        // menu labels, also the action names FragmentMine compares
        val ACTION_RENAME = ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())
        val ACTION_DOWNLOAD = ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())
        val ACTION_DELETE = ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())
    }

    interface OnMusicListItemClickListener {
        /**
         * Called on a whole-row tap; onItemActionClick gets the chosen menu label and that row's
         * item.
         */
        fun onItemClick(adapter: MusicListAdapter, item: SaveMusicInfo)

        fun onItemActionClick(action: String, item: SaveMusicInfo)
    }

}
