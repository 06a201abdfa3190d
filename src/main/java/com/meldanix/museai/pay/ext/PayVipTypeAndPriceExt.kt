/*
 * Extension functions that drive a VIP price-picker layout. initLayout must run first: it installs
 * a PayPriceAdapter in rcvPrice, shows either the SVIP or the VIP tab views and wires the
 * type-click callback. updateList copies a price list, adjusts it so at most one item has
 * isDefault == 1, shows that item's text in tvDesc and hands the list to the adapter.
 * getCurrentSelectPrice reads the selection back by finding the flagged item in the adapter's
 * data.
 */
package com.meldanix.museai.pay.ext

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.LayoutPayVipTypeAndPriceBinding
import com.meldanix.museai.pay.adapter.PayPriceAdapter
import com.evdevex.ext.doubleClick

/**
 * 对象: LayoutPayVipTypeAndPriceBinding / PriceResponse 的 扩展
 */

/**
 * 深拷贝 PriceResponse 方法
 * 返回一个新的对象，而不是改变原始对象
 * @param isDefault 是否默认
 */
private fun PriceResponse.deepCopy(isDefault: Int = this.isDefault): PriceResponse {
    // The data-class copy returns a distinct object, so setting isDefault never changes the
    // caller's list items; other properties are shared as they are.
    return this.copy(
        isDefault = isDefault
    )
}

/**
 * 当前用户选中的 价格对象
 */
fun LayoutPayVipTypeAndPriceBinding.getCurrentSelectPrice(): PriceResponse? {
    return if(
        this.rcvPrice.adapter is PayPriceAdapter
    ) {
        // Returns the first item flagged 1, or null when none is flagged or the adapter was never
        // installed.
        val data = (this.rcvPrice.adapter as PayPriceAdapter).data
        data.find {
            it.isDefault == 1
        }
    }else null
}

/**
 * 初始化 layout 事件
 */
@SuppressLint("")
fun LayoutPayVipTypeAndPriceBinding.initLayout(
    isSVip: Boolean,
    isPreselected: Boolean,
    onTypeClick: () -> Unit,
    onPriceSelected: (PriceResponse) -> Unit
) {
    val priceAdapter = PayPriceAdapter(
        isSvip = isSVip,
        onItemPriceSelected = { selectPrice ->
            onPriceSelected(selectPrice)
            if (selectPrice.vipType == 0) {
                // Each user selection rewrites tvDesc with the same text that updateList writes
                // for the default item.
                tvDesc.text = "${selectPrice.priceCount}${selectPrice.vipValue}"
            } else {
                tvDesc.text = "${selectPrice.priceCount}${selectPrice.vipValue}"
            }
        }
    )
    rcvPrice.adapter = priceAdapter

    // 用户点进来时 处于 svip 才会显示 svip 的 typeView

    if(isSVip) {    // svip type 的 描述
        // 预选框赋值
        if(isPreselected) {
            // isPreselected works in opposite directions: the SVIP branch fires the callback when
            // it is true, the VIP branch when it is false.
            onTypeClick()
        }
        llSVipTypeTab.isVisible = true
        llSVipDesc1.isVisible = true

        llVipTypeTab.isVisible = false
        tvVipText1.isVisible = false
        tvDesc.setTextColor(Color.parseColor(ObfuscatedCrypto.DECODER.decode(byteArrayOf(), byteArrayOf())))

        tvSVipTypeLeft.doubleClick {
            onTypeClick()
        }
    } else {    // vip type 的 描述
        // 预选框赋值
        if(!isPreselected) {
            onTypeClick()
        }
        llSVipTypeTab.isVisible = false
        llSVipDesc1.isVisible = false

        llVipTypeTab.isVisible = true
        tvVipText1.isVisible = true
        tvDesc.setTextColor(Color.parseColor(ObfuscatedCrypto.DECODER.decode(byteArrayOf(), byteArrayOf())))

        tvVipTypeRight.setOnClickListener {
            onTypeClick()
        }
    }
    rcvPrice.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
    // With no itemAnimator, adapter updates redraw items without change animations.
    rcvPrice.itemAnimator = null
    // Turning off motion-event splitting stops one multi-touch gesture from reaching two price
    // items at once.
    rcvPrice.setMotionEventSplittingEnabled(false)
}

/**
 * 更新 layout 列表
 */
@SuppressLint("")
fun LayoutPayVipTypeAndPriceBinding.updateList(list: List<PriceResponse>) {
    // 创建一个新的列表，新列表中包含深拷贝的 PriceResponse 对象
    var tempNewList = list.map {
        it.deepCopy()
    }.toMutableList()

    // 确保只有一个默认选项
    var defaultIsOk = 0
    // Stops at the first non-zero flag. For example, [0,1,1] gives 1, [0,0] ends with the last
    // item's 0, and an empty list keeps 0.
    for (item in tempNewList) {
        defaultIsOk = item.isDefault
        if(item.isDefault != 0) {
            break
        }
    }
    // 处理默认项数据
    when(defaultIsOk) {
        0 -> { // 如果 没有默认项， 默认选中第一个
            if(tempNewList.isNotEmpty()) {
                tempNewList[0] = tempNewList[0].copy(isDefault = 1)
            }
        }
        else -> { // 有多个默认项时，只保留第一个
            // Example: flags [1,0,1] match indices 0 and 2, so index 2 is reset to 0. Only values
            // equal to 1 are counted here.
            val defaultValList = tempNewList.withIndex().filter { it.value.isDefault == 1 }
            if(defaultValList.size>1) {
                defaultValList.sortedBy { it.index }.drop(1)
                    .forEach { item ->
                        tempNewList[ item.index ] = item.value.copy(isDefault = 0)
                    }
            }
        }
    }
    // 判断当前需要 显示的 Text
    tempNewList.find { it.isDefault == 1 }?.apply {
        if(this.vipType == 0) {
            tvDesc.text = "${this.priceCount}${this.vipValue}"
        } else {
            tvDesc.text = "${this.priceCount}${this.vipValue}"
        }
    }
    (this.rcvPrice.adapter as? PayPriceAdapter)?.setNewInstance( tempNewList )
}
