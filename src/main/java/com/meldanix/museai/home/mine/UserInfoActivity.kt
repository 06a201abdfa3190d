/*
 * Shows the cached user's name, id and avatar and lets the user log out or unregister. Both
 * buttons lead to performLogout, which asks for confirmation and then calls startNetRequest. That
 * method shows a loading dialog, sends a logout or unregister call through
 * AppRequest.requestBoolean, and passes the Boolean result back. A true result clears the cached
 * user, fires RefreshUserObserver, calls AppUserAndConfig.loadUserInfo(false) and closes the
 * screen.
 */
package com.meldanix.museai.home.mine

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.databinding.ActivityUserInfoBinding
import com.meldanix.museai.services.RefreshUserObserver
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.activity.BaseVbActivity
import toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoActivity : BaseVbActivity<ActivityUserInfoBinding>() {



    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
    }

    override fun onInitData() {
        super.onInitData()
        initUserInfo()
    }

    /**
     * If no user is cached, a toast is shown and the activity finishes, so the profile is never
     * shown without data. A null userName is shown as empty text.
     */
    private fun initUserInfo(){
        val userInfo = UserCache.getUserInfoBean()
        if (userInfo != null){
            viewBinding.tvUserNickName.text = userInfo.userName ?: ""
            viewBinding.tvUserId.text = userInfo.userId
            Glide.with(viewBinding.root.context).load(userInfo.avatar).into(viewBinding.ivAvatar)
        }else{
            Toast.makeText(this, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivBack.doubleClick {
            finish()
        }
        viewBinding.tvLogOut.doubleClick {
            performLogout(false)
        }
        viewBinding.tvUnRegister.doubleClick{
            performLogout(true)
        }
    }

    /**
     * The isUnRegister flag picks the confirm text, the request and the toast text. The result
     * handling is switched to Dispatchers.Main so the toast and finish run on the main thread,
     * whatever thread delivers the result.
     */
    private fun performLogout(isUnRegister:Boolean){

        showConfirmDialog(isUnRegister) {
            startNetRequest(isUnRegister){
                lifecycleScope.launch(Dispatchers.Main) {
                    showToast(
                        if (it == true) {
                            if (isUnRegister) ObfuscatedCrypto.decoder.decode(byteArrayOf(3, -81, 72, -45, 122, -64, -29, -3, 117, -7, 106, -91), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(-37, -94, 110, 13, -117, -77, 121, -9, -94, -57, 100, 119), byteArrayOf())
                        } else {
                            if (isUnRegister) ObfuscatedCrypto.decoder.decode(byteArrayOf(126, 34, 50, -73, 65, 117, -76, 87, 41, 121, 46, -5), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(-123, 79, -56, -91, 108, -100, -40, 111, -35, 39, -4, -27), byteArrayOf())
                        }
                    )
                    // On success the local session is cleared and the screen closes
                    if (it == true) {
                        // The cache is cleared before the refresh and reload calls, so anything
                        // they read synchronously finds no cached user.
                        UserCache.clearUserInfo()
                        RefreshUserObserver.updateRefreshUser()
                        AppUserAndConfig.getInstance().loadUserInfo(false)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The action runs only from onConfirm, so dismissing the dialog sends no request.
     */
    private fun showConfirmDialog(isUnregister:Boolean,function:() -> Unit){
        XPopup.Builder(this).setConfirmDialog(
            if (isUnregister) ObfuscatedCrypto.decoder.decode(byteArrayOf(33, 127, 17, -82, 50, -40, 88, 30, 97, 34, 35, -56), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(-62, -83, -36, 112, 30, 100, -110, 123, -112, -56, -31, 0), byteArrayOf()),
            if (isUnregister) ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            object : OnConfirmListener{
                override fun onConfirm() {
                    function()
                }
            }).show()
    }

    fun showToast(msg:String){
        ToastUtils.show(this,msg)
    }
    /**
     * The error lambda dismisses the loading dialog but never calls result. A failed request
     * therefore shows only the error message and leaves the user cached.
     */
    private fun startNetRequest(isUnRegister:Boolean, result: (Boolean?) -> Unit){
        return AppRequest.instance.requestBoolean({
            if (isUnRegister.not()){
                logout()
            }else{
                unregister()
            }


        },{
            LoadingDialog.dismiss()
            result(it)
        },0,{
            // This lambda opens the loading dialog, which both the success and the error lambdas
            // dismiss.
            LoadingDialog.showDefaultLoadingDialog(this,if (isUnRegister) ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))

        },{
            LoadingDialog.dismiss()
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            showToast("" +it.message)
        })
    }
}
