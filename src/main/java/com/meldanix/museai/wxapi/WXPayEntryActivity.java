/*
 * Passes every launching intent, the first and any later one, to WxPayInstance with this activity
 * as handler. It also forwards each response and then closes.
 */
package com.meldanix.museai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldanix.museai.thirdPart.wx.WxPayInstance;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat hands the pay result to this activity, found by its package and class name; it passes it on to WxPayInstance.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayInstance.Companion.getInstance().handleWxPayResult(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent() returns this one rather than the
        // launching one.
        setIntent(intent);
        WxPayInstance.Companion.getInstance().handleWxPayResult(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxPayInstance.Companion.getInstance().onWxResp(resp);
        // The activity closes after every response it forwards.
        finish();
    }
}
