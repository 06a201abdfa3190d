/*
 * Lists one scenario type's default descriptions and reports taps as the type's name plus the
 * tapped text; updateList swaps in another type.
 */
package com.meldanix.museai.home.create.lyric.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ItemFastScenarioBinding
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeBean

class FastScenarioAdapter(
    var scenarioTypeBean: ScenarioTypeBean,
    clickback: (String, String) -> Unit
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fast_scenario, scenarioTypeBean.defaultDesc) {

    init {
        // Reads the bean at click time, so taps after updateList report the new type; runCatching
        // swallows failures such as an out-of-range position.
        setOnItemClickListener { adapter, view, position ->
            runCatching {
                val scenarioBean = (adapter as FastScenarioAdapter).scenarioTypeBean
                clickback.invoke(scenarioBean.name, scenarioBean.defaultDesc[position])
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        ItemFastScenarioBinding.bind(helper.itemView).run {
            tvContent.text = item
        }
    }

    fun updateList(scenarioTypeBean: ScenarioTypeBean) {
        this.scenarioTypeBean = scenarioTypeBean
        setNewInstance(scenarioTypeBean.defaultDesc)
        // Redraws every row from 0 to the new item count.
        notifyItemRangeChanged(0, itemCount)
    }
}
