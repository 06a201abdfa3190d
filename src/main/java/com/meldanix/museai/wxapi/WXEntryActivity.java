/*
 * Inherits all of its behavior from WXCallbackActivity and declares no members of its own.
 */
package com.meldanix.museai.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
}
