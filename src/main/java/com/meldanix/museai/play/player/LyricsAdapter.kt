/*
 * A RecyclerView adapter for lyric lines that draws the row at currentLyricIndex in the
 * current-lyric color and every other row in the normal color. The player moves the highlight with
 * setCurrentLyricIndex, which rebinds all rows only when the index changes.
 */
package com.meldanix.museai.play.player

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R

class LyricsAdapter(mutableList: MutableList<ParsedLyric.Line>) :
    BaseQuickAdapter<ParsedLyric.Line, BaseViewHolder>(R.layout.item_lyric, mutableList) {
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private var currentLyricIndex: Int = -1

    public override fun convert(holder: BaseViewHolder, item: ParsedLyric.Line) {
        val vText = holder.getView<TextView>(R.id.tv_lyric)
        vText.text = item.text
        // getItemPosition looks the item up by value equality, so if two lines are identical, only
        // the first match can be highlighted.
        vText.setTextColor(
            context.getColor(
                if (getItemPosition(item) == currentLyricIndex)
                    R.color.lyric_current else R.color.lyric_normal
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentLyricIndex(index: Int) {
        if (index != currentLyricIndex) {
            currentLyricIndex = index
            // A full refresh repaints both the previously highlighted row and the new one.
            notifyDataSetChanged()
        }
    }
}
