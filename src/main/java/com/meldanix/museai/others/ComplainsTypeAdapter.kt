/*
 * Supplies a flow-label list of six fixed complaint types, each text built by a decoder call, and
 * tracks one selected entry. A click stores the position, reports the label through
 * onScenarioSelect, then calls notifyDataChanged. bindView then paints the selected label white on
 * the selected drawable and the others in a parsed colour on the normal drawable.
 */
package com.meldanix.museai.others

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter

class ComplainsTypeAdapter(
    private var onScenarioSelect: (String) -> Unit
) : LabelFlowAdapter<String>(
    R.layout.item_complains_type, mutableListOf(
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    ),
    0
) {

    /**
     * -1 matches no position, so every label starts unselected.
     */
    private var mSelectPosition = -1

    override fun bindView(holder: View?, data: String?, position: Int) {
        super.bindView(holder, data, position)
        val tvType = holder?.findViewById<TextView>(R.id.tv_complain_type)
        tvType?.text = data
        if (mSelectPosition == position) {
            tvType?.setTextColor(Color.WHITE)
            tvType?.setBackgroundResource(R.drawable.bg_complain_type_selected)
        } else {
            tvType?.setTextColor(Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())))
            tvType?.setBackgroundResource(R.drawable.bg_complain_type_normal)
        }
    }

    override fun onItemClick(holder: View?, data: String?, position: Int) {
        // Stored before notifyDataChanged so the rebind sees the new selection; a null label
        // throws.
        mSelectPosition = position
        onScenarioSelect.invoke(data!!)
        notifyDataChanged()
    }
}
