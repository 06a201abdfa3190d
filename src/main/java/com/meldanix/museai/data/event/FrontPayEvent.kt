/*
 * A plain enum of three constants that carry nothing beyond their identity.
 */
package com.meldanix.museai.data.event

/**
 * 前置付费页关闭时的购买结果
 */
enum class FrontPayEvent {
    BUY_NONE, BUY_VIP, BUY_S_VIP
}
