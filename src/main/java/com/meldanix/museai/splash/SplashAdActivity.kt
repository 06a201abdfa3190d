/*
 * Displays the splash ad. Loading starts in onInitView, and SplashAdComposeLoad reports back
 * through this activity's callbacks: onAdShow places the ad view, and onAdClose opens MainActivity
 * and finishes this screen.
 */
package com.meldanix.museai.splash

import android.content.Intent
import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.meldanix.museai.databinding.ActivitySplashBinding
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.thirdPart.ad.SplashAdComposeLoad
import com.evdevex.mvvm.activity.BaseVbActivity

class SplashAdActivity : BaseVbActivity<ActivitySplashBinding>(),SplashAdComposeLoad.OnSplashComposeAdCallback {

    override fun onInitView() {
        super.onInitView()
        //当启动广告页的时候才开始进行拉取广告
        SplashAdComposeLoad(this).loadAd(this)
    }
    override fun getRootView(): View = viewBinding.splashContainer


    override fun onAdClose() {
        //广告关闭
        try {
            startActivity(Intent(this@SplashAdActivity,MainActivity::class.java))
            finish()
        } catch (e: Throwable) {
            finish()
        }
    }

    override fun onAdShow(ad: CSJSplashAd?, isShow: Boolean) {
        //广告展示
        viewBinding.adContainer.removeAllViews()
        val view = ad?.splashView
        if (view != null){
            viewBinding.adContainer.addView(view)
        }
    }


}
