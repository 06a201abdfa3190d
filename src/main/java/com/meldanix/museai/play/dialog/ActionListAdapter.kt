/*
 * Fills item_action_list rows with plain strings, writing each one into tv_action, and passes a
 * tapped row's position to the caller's function.
 */
package com.meldanix.museai.play.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R

class ActionListAdapter(data: MutableList<String>, function: (Int)-> Unit):
    BaseQuickAdapter<String,
            BaseViewHolder>(R.layout.item_action_list, data) {
    init {
        // Only the position is forwarded, and the adapter and view arguments are ignored.
        setOnItemClickListener { adapter, view, position ->
            function(position)
        }
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_action,item)
    }
}
