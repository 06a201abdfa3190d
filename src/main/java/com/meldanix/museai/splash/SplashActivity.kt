/*
 * Gates app startup on privacy consent, then waits for the app config to choose among the ad
 * splash, the guide and the home screen. Each onResume reads the stored consent flag and, if it is
 * missing, shows a dialog whose acceptance saves the flag. Stored or fresh consent both reach
 * onAgreePrivacy, which runs the UMInitHelper and MeldaNixMusic initialization once per screen
 * instance, schedules a user-info load and shows a loading dialog. The config observer registered
 * in onInitListener then routes to SplashAdActivity or to goHome.
 */
package com.meldanix.museai.splash

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.MeldaNixMusic
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.AppCacheKt
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.databinding.ActivitySplashBinding
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.thirdPart.um.UMInitHelper
import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData
import com.evdevex.mvvm.activity.BaseVbActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.beldaria.slog.logD
import stack.ActivityStackManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseVbActivity<ActivitySplashBinding>(){

    /**
     * Kept so that a repeated onResume can see that a dialog is already showing and not open a
     * second one.
     */
    private var privacyPolicyDialog: UserPolicyDialog? = null
    /**
     * Per-instance guard, so it resets only when the activity is recreated.
     */
    private var privacyAgreed = false

    override fun onInitView() {
        super.onInitView()
        setStatusBars(isDarkFont = false)
    }

    override fun onInitListener() {
        super.onInitListener()
        val appUserAndConfig = AppUserAndConfig.getInstance()
        appUserAndConfig.observerAppConfig(this){
            config->
            logD("SplashActivity:: app config info = $config")
            val needShowAd = AppUserAndConfig.getInstance().needShowAd()
            logD("SplashActivity:: needShowAd = $needShowAd")
            // On the first launch FirstLaunch still reads its default of true, so no ad is shown
            // even when needShowAd is true, and goHome opens the guide instead.
            if (needShowAd
                && !getMMKVData(AppCacheKt.FirstLaunch,true)
                && !UserCache.userIsSVip()){
                //不是SVip用户&&开关打开
                startActivity(Intent(this,SplashAdActivity::class.java))
                finish()
            }else{
                //不加载广告
                goHome()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        checkIsAgreePrivacy()
    }

    private fun checkIsAgreePrivacy() {
        val isAgreePrivacy = getMMKVData(AppCacheKt.IsAgreePrivacy,false)
        if (isAgreePrivacy){
            //用户同意了隐私政策
            onAgreePrivacy()
        }else{
            //弹出弹窗
            showPrivacyPolicyDialog()
        }

    }

    private fun goHome() {
        try {
            // An unset FirstLaunch reads as true, so a fresh install sees the guide once. The flag
            // is saved as false before navigating, so later launches go to MainActivity.
            if (getMMKVData(AppCacheKt.FirstLaunch,true)){
                saveMMKVData(AppCacheKt.FirstLaunch,false)
                startActivity(Intent(this,GuideActivity::class.java))
            }else{
                startActivity(Intent(this,MainActivity::class.java))
            }
            finish()
        } catch (e: Throwable) {
            // If starting an activity fails, the splash screen simply closes.
            finishWithError()
        }
    }
    private fun showPrivacyPolicyDialog() {
        // onResume fires again after returning from the background, and this check prevents
        // stacked dialogs.
        if (privacyPolicyDialog?.isShow == true) return
        privacyPolicyDialog = UserPolicyDialog(this@SplashActivity){
            if(it){
                //同意后保存并初始化
                saveMMKVData(AppCacheKt.IsAgreePrivacy,true)
                onAgreePrivacy()
            }else{
                //不同意关闭
                finishWithError()
            }
        }
        privacyPolicyDialog?.showDialog()
    }

    private fun finishWithError() {
        finish()
    }

    private fun onAgreePrivacy() {
        // once per screen: onResume runs again when the user comes back before the config arrives
        if (privacyAgreed) return
        privacyAgreed = true
        //初始化
        UMInitHelper.init(application)
        MeldaNixMusic.getInstance().initAfterAgreePrivacy()
        //延迟一秒后加载用户信息
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed load is cancelled if the activity is
            // destroyed within the second.
            delay(1000)
            AppUserAndConfig.getInstance().loadUserInfo(true)
        }
        //展示loading
        LoadingDialog.showDefaultLoadingDialog(this@SplashActivity, "")

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager
            .getInstance()
            .removeActivity(this@SplashActivity)
    }
}
