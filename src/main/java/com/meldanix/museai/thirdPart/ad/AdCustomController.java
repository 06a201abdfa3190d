/*
 * Answers false to both TTCustomController queries it overrides, so the ad SDK is denied both
 * abilities.
 */
package com.meldanix.museai.thirdPart.ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

//自定义控制

public final class AdCustomController extends TTCustomController {
    @Override
    public final boolean alist() {
        //不允许SDK使用该项能力
        return false;
    }
    @Override
    public final boolean isCanUseLocation() {
        //不允许SDK使用位置权限
        return false;
    }
}
