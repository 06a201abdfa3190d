/*
 * Show, click and close each receive the ad, which may be null.
 */
package com.meldanix.museai.thirdPart.ad.core

// 广告展示回调
abstract class OnAdShowCallback<T> {
    abstract fun onAdShow(ad: T?)

    abstract fun onAdClick(ad: T?)

    abstract fun onAdClose(ad: T?, closeType: Int?)
}
