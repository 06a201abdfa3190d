/*
 * Renders one page of song-standard options as labels with the one at mSelectPosition highlighted;
 * taps move the highlight and report the option.
 */
package com.meldanix.museai.home.create.lyric.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.meldanix.museai.R
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.ObfuscatedCrypto
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter

class SongStandardItemAdapter(
    list: List<SongStandard.SongStandardBean>,
    private val onItemClick: (SongStandard.SongStandardBean) -> Unit
) : LabelFlowAdapter<SongStandard.SongStandardBean>(R.layout.item_label, list, 0) {
    /**
     * Starting at 0 highlights the first option, the same one SongStandardPageAdapter reports as
     * the default when it builds this adapter.
     */
    private var mSelectPosition = 0
    override fun bindView(
        listItemView: View?,
        itemData: SongStandard.SongStandardBean?,
        position: Int
    ) {
        super.bindView(listItemView, itemData, position)
        val tvLabel = listItemView?.findViewById<TextView>(R.id.tv_label)
        tvLabel?.text = itemData?.showName.orEmpty()
        if (mSelectPosition == position) {
            tvLabel?.setTextColor(Color.WHITE)
            tvLabel?.setBackgroundResource(R.drawable.bg_song_standard_selected)
        } else {
            tvLabel?.setTextColor(Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())))
            tvLabel?.setBackgroundResource(R.drawable.bg_label_normal)
        }
    }

    override fun onItemClick(
        v: View?,
        itemData: SongStandard.SongStandardBean?,
        position: Int
    ) {
        mSelectPosition = position
        // The position is recorded even for a null item, but the callback fires only for a real
        // one.
        itemData?.let { onItemClick(it) }
        notifyDataChanged()
    }

    fun clearAllSelected() {
        // No label has position -1, so after the rebind every label uses the normal style.
        mSelectPosition = -1
        notifyDataChanged()
    }
}
