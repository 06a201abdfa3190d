/*
 * Lists PriceResponse plans as price cards, with one colour and drawable set chosen by isSvip for
 * the adapter's lifetime. Tapping a card moves isDefault == 1 from the old item to the tapped one,
 * redraws both rows and passes the tapped plan to onItemPriceSelected. Tapping the current card
 * does nothing. convert restyles every row through setDefaultStyle and then applies setSelectStyle
 * on top only for the selected item.
 */
package com.meldanix.museai.pay.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ItemPayVipPriceBinding

class PayPriceAdapter(
    private val isSvip: Boolean,
    list: MutableList<PriceResponse> = arrayListOf(),
    onItemPriceSelected: (PriceResponse) -> Unit
) : BaseQuickAdapter<PriceResponse, BaseViewHolder>(R.layout.item_pay_vip_price,
    data = list) {

    init {
        // Move the selection to the clicked price and refresh the old and new rows
        this.setOnItemClickListener { adapterItem, view, position ->
            val newData = adapterItem.data[position] as? PriceResponse
            if (newData != null) {
                if (newData.isDefault == 1) {
                    return@setOnItemClickListener
                }
                // Looked up before the loop clears every flag. For example, with plan 1 selected
                // and plan 3 tapped, only rows 1 and 3 are rebound.
                val defaultIndex = adapterItem.data.indexOfFirst { (it as PriceResponse).isDefault == 1 }
                for (bean in adapterItem.data) {
                    (bean as PriceResponse).isDefault = 0
                }
                newData.isDefault = 1
                notifyItemChanged(defaultIndex)
                notifyItemChanged(position)
                onItemPriceSelected.invoke(newData)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PriceResponse
    ) {
        val binding = ItemPayVipPriceBinding.bind(holder.itemView)
        // The default style must run first on every bind because rows are recycled. setSelectStyle
        // changes only some views and leaves the rest at their defaults.
        setDefaultStyle(binding)
        if (item.isDefault == 1) {
            setSelectStyle(binding)
        }
        binding.tvPriceName.text = item.name
        binding.tvPrice.text = "" + item.priceCount
        // tvSub was just hidden by setDefaultStyle, so it is shown again only when the subscript
        // is non-empty. A null subscript counts as empty.
        val spannableString = item.subscript ?: ""
        binding.tvSub.text = spannableString
        if (spannableString.isNotEmpty()) {
            binding.tvSub.visibility = View.VISIBLE
        }
        binding.tvOldPrice.text = "" + item.originalPrice
    }

    private fun setDefaultStyle(binding: ItemPayVipPriceBinding) {
        binding.apply {

            tvSub.setBackgroundColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
            tvSub.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
            tvSub.visibility = View.GONE
            ivRectangle.visibility = View.GONE
            llPriceContainer.setBackgroundResource(R.drawable.bg_ffffff_dp10)
            if (isSvip) {
                tvPriceName.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvOldPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                ivRectangle.setImageResource(R.drawable.item_pay_vip_price_svip_unselect)
            } else {
                tvPriceName.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvOldPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                ivRectangle.setImageResource(R.drawable.item_pay_vip_price_vip_unselect)
            }

            // The strike-through is OR-ed into the existing flags, so repeating it on every bind
            // keeps tvOldPrice's other paint flags unchanged.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        }

    }

    /**
     * Makes ivRectangle visible, showing the image that setDefaultStyle picked for the tier. It
     * recolours the name, price and subscript, and swaps in the tier's selected container
     * background.
     */
    private fun setSelectStyle(binding: ItemPayVipPriceBinding) {
        binding.apply {
            tvSub.setBackgroundColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
            tvSub.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
            tvOldPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
            ivRectangle.visibility = View.VISIBLE
            if (isSvip) {
                tvPriceName.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                llPriceContainer.setBackgroundResource(R.drawable.item_pay_vip_price_svip_select_bg)
            } else {
                tvPriceName.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                tvPrice.setTextColor(Color.parseColor(ObfuscatedCrypto.cipher.decrypt(byteArrayOf(), byteArrayOf())))
                llPriceContainer.setBackgroundResource(R.drawable.item_pay_vip_price_vip_select_bg)
            }


        }
    }


}
