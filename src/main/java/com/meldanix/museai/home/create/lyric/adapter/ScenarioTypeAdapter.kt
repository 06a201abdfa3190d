/*
 * Shows the scenario types from getScenarioTypeList as a flow of labels with at most one
 * highlighted; a tap records its position, hands the type to onScenarioSelect and asks the layout
 * to rebind every label so the highlight moves.
 */
package com.meldanix.museai.home.create.lyric.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.meldanix.museai.R
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeBean
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeKt.getScenarioTypeList
import com.meldanix.museai.ObfuscatedCrypto
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter

class ScenarioTypeAdapter(private val onScenarioSelect: (ScenarioTypeBean) -> Unit) :
    LabelFlowAdapter<ScenarioTypeBean>(R.layout.item_label, getScenarioTypeList(), 0) {

    /**
     * -1 matches no position, so nothing is highlighted until the first tap.
     */
    private var mSelectPosition = -1

    override fun bindView(listItemView: View?, itemData: ScenarioTypeBean?, position: Int) {
        super.bindView(listItemView, itemData, position)
        val tvLabel = listItemView?.findViewById<TextView>(R.id.tv_label)
        tvLabel?.text = itemData?.name.orEmpty()

        if (mSelectPosition == position) {
            tvLabel?.setTextColor(Color.WHITE)
            tvLabel?.setBackgroundResource(R.drawable.bg_label_selected)
        } else {
            tvLabel?.setTextColor(Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())))
            tvLabel?.setBackgroundResource(R.drawable.bg_label_normal)
        }
    }

    override fun onItemClick(v: View?, itemData: ScenarioTypeBean?, position: Int) {
        mSelectPosition = position
        // Throws if the layout passes a null item, unlike SongStandardItemAdapter, which skips the
        // callback.
        onScenarioSelect(itemData!!)
        notifyDataChanged()
    }
}
