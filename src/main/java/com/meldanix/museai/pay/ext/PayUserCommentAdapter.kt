/*
 * Renders PayUserComment items as rows of the item_pay_user_comment layout on top of
 * BaseQuickAdapter, which creates the rows and calls convert for each position. convert binds the
 * row's views to the item's avatar, name, usage time and content.
 */
package com.meldanix.museai.pay.ext

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ItemPayUserCommentBinding
import java.util.Objects

class PayUserCommentAdapter(items: MutableList<PayUserComment>) :
    BaseQuickAdapter<PayUserComment, BaseViewHolder>(R.layout.item_pay_user_comment, items) {
    @SuppressLint("")
    public override fun convert(holder: BaseViewHolder, item: PayUserComment) {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(item)
        // Rows are recycled, so every field is set on each call to replace the previous item's
        // values.
        ItemPayUserCommentBinding.bind(holder.itemView).apply {
            ivAvatar.setImageResource(item.avatar)
            // The name is shown with a leading @, so "x" becomes "@x".
            tvUserName.text = "@${item.name}"
            tvVipTimes.text = item.useTime
            tvContent.text = item.content
        }
    }
}
