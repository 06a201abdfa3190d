/*
 * Makes the WeChat and Alipay rows act as a single choice, reporting the picked channel to the
 * caller.
 */
package com.meldanix.museai.pay.ext

import com.meldanix.museai.databinding.LayoutPayVipChannelBinding

fun LayoutPayVipChannelBinding.setPayChannelExt(block: (Int) -> Unit) {
    llPayWx.setOnClickListener {
        acbWx.isChecked = true
        acbZfb.isChecked = false
        // Each tap reports its code (1 for the WeChat row, 2 for the Alipay row), even if that row
        // was already selected.
        block.invoke(1)
    }

    llPayZfb.setOnClickListener {
        acbWx.isChecked = false
        acbZfb.isChecked = true
        block.invoke(2)
    }
}
