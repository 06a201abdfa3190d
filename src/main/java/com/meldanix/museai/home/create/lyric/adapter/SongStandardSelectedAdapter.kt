/*
 * Displays already chosen song-standard options as labels using showName; every label gets white
 * text and the selected background, with no per-position state, and taps change nothing.
 */
package com.meldanix.museai.home.create.lyric.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.meldanix.museai.R
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter

class SongStandardSelectedAdapter(list: List<SongStandard.SongStandardBean>) :
    LabelFlowAdapter<SongStandard.SongStandardBean>(R.layout.item_label, list, 0) {

    override fun bindView(
        listItemView: View?,
        itemData: SongStandard.SongStandardBean?,
        position: Int
    ) {
        super.bindView(listItemView, itemData, position)
        val tvLabel = listItemView?.findViewById<TextView>(R.id.tv_label)
        tvLabel?.text = itemData?.showName.orEmpty()
        tvLabel?.setTextColor(Color.WHITE)
        tvLabel?.setBackgroundResource(R.drawable.bg_label_selected)
    }

    /**
     * An empty body means tapping a label neither changes it nor reports anything.
     */
    override fun onItemClick(
        v: View?,
        itemData: SongStandard.SongStandardBean?,
        position: Int
    ) {
    }
}
