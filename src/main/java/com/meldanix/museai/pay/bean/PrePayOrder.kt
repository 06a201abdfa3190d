/*
 * Holds an outTradeNo string together with a WxPayOrder value.
 */
package com.meldanix.museai.pay.bean

import com.meldanix.museai.thirdPart.wx.WxPayOrder

data class PrePayOrder(val outTradeNo:String,val wxSign: WxPayOrder)
