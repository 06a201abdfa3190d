/*
 * Shows PriceResponse plans as selectable rows, and the selection is stored only in each item's
 * isDefault flag. The click listener set in init makes the tapped item the only one with isDefault
 * == 1, redraws the old and new rows, and reports the choice to onSelectPrice. convert reads that
 * flag back to set the checkbox and the background.
 */
package com.meldanix.museai.pay.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.R
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ItemFrontVipBinding

@SuppressLint("NotifyDataSetChanged")
class FrontPayAdapter(
    list: MutableList<PriceResponse>, private val onSelectPrice: (PriceResponse) -> Unit
) : BaseQuickAdapter<PriceResponse, BaseViewHolder>(R.layout.item_front_vip,
    list) {

    init {

        // Move the selection to the clicked price and refresh the old and new rows
        this.setOnItemClickListener { adapterItem, view, position ->
            val newData = adapterItem.data[position] as? PriceResponse
            if (newData != null) {
                // Tapping the row that is already selected returns early, so onSelectPrice fires
                // only when the choice changes.
                if (newData.isDefault == 1) {
                    return@setOnItemClickListener
                }
                // Found before the reset loop, because after it no item has isDefault == 1. For
                // example, with row 0 selected and row 2 tapped, only rows 0 and 2 are redrawn.
                val defaultIndex = adapterItem.data.indexOfFirst { (it as PriceResponse).isDefault == 1 }
                for (bean in adapterItem.data) {
                    (bean as PriceResponse).isDefault = 0
                }
                newData.isDefault = 1
                notifyItemChanged(defaultIndex)
                notifyItemChanged(position)
                onSelectPrice.invoke(newData)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PriceResponse
    ) {
        val binding = ItemFrontVipBinding.bind(holder.itemView)
        binding.apply {
            tvPriceName.text = item.name
            // A null subscript becomes an empty string, which hides the flag. Visibility is set in
            // both branches so a recycled row does not keep the previous item's state.
            val subText = item.subscript ?: ""
            tvFlag.text = subText
            if (subText.isEmpty()) {
                tvFlag.visibility = View.GONE
            } else {
                tvFlag.visibility = View.VISIBLE
            }

            tvPrePrice.text = item.unitPrice ?: ""
            tvPriceAmount.text = "" + item.priceCount
            if (item.vipType == 0) {
                tvVipCount.text = "" + item.vipValue + ""
            } else {
                tvVipCount.text = "" + item.vipValue + ""
            }
            val isSelect = item.isDefault == 1
            checkbox.isChecked = isSelect
            ivBg.setBackgroundResource(if (isSelect) R.drawable.img_front_select_bg else R.drawable.img_front_unselect_bg)
        }
    }
}
