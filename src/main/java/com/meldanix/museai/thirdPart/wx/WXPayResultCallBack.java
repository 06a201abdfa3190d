package com.meldanix.museai.thirdPart.wx;

/**
 * Only the failure callback carries a code; success and cancel take no arguments.
 */
public interface WXPayResultCallBack {

    /** 微信回调  支付成功 */
    void onWxPaySuccess();

    /** 微信回调  支付失败 */
    void onWxPayError(int errCode);

    /** 微信回调  支付取消 */
    void onWxPayCancel();

}
