/*
 * Keeps one SongStandardItemAdapter per option page in a singleton map and swaps them into a
 * shared LabelFlowLayout as the radio group changes. bindRadioGroup must run first; it rebuilds
 * the map for its callback, so clearAllSelected acts on the latest call's adapters.
 */
package com.meldanix.museai.home.create.lyric.adapter

import android.widget.RadioGroup
import com.meldanix.museai.R
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.databinding.LayoutSongTypeContainerBinding
import com.zhengsr.tablib.view.flow.LabelFlowLayout

object SongStandardPageAdapter {
    /**
     * Page order here fixes the indexes that the radio buttons map to: 0 genre through 3 duration.
     */
    val dataList = mutableListOf(
        SongStandard.genreList,
        SongStandard.timbreList,
        SongStandard.moodList,
        SongStandard.durationList
    )

    private val songStandardPageAdapterMap: MutableMap<Int, SongStandardItemAdapter> =
        mutableMapOf()

    private fun initPositionAdapter(onItemClick: (SongStandard.SongStandardBean) -> Unit) {
        // each screen binds adapters that report to its own onItemClick
        songStandardPageAdapterMap.clear()
        dataList.forEachIndexed { index, list ->
            // Stops at the first page whose adapter already exists
            if (songStandardPageAdapterMap.contains(index)) {
                return
            }
            val adapter = SongStandardItemAdapter(list, onItemClick)
            songStandardPageAdapterMap[index] = adapter
            // Reports each page's first option as its default, so one bindRadioGroup call invokes
            // onItemClick up to four times, once per non-empty list, in page order.
            list.firstOrNull()?.let(onItemClick)
        }
    }

    private fun showPositionAdapter(
        position: Int,
        labelFlowLayout: LabelFlowLayout,
    ) {
        // An index without an adapter leaves the layout's current adapter in place.
        if (songStandardPageAdapterMap.contains(position)) {
            labelFlowLayout.adapter = songStandardPageAdapterMap[position]
        } else return
    }

    fun bindRadioGroup(
        radioGroup: RadioGroup,
        binding: LayoutSongTypeContainerBinding,
        onItemClick: (SongStandard.SongStandardBean) -> Unit
    ) {
        initPositionAdapter(onItemClick)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_genre -> {
                    showPositionAdapter(0, binding.labelFlow)
                }

                R.id.rb_timbre -> {
                    showPositionAdapter(1, binding.labelFlow)
                }

                R.id.rb_mood -> {
                    showPositionAdapter(2, binding.labelFlow)
                }

                R.id.rb_duration -> {
                    showPositionAdapter(3, binding.labelFlow)
                }
            }

        }

        // The duration page is shown before any radio change, whatever button is checked.
        showPositionAdapter(3, binding.labelFlow)
    }

    fun clearAllSelected() {
        songStandardPageAdapterMap.forEach {
            it.value.clearAllSelected()
        }
    }
}
