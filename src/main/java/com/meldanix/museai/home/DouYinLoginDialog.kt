/*
 * Shows a bottom popup that asks the user to accept an agreement and then log in through a
 * third-party OAuth flow, then exchanges the OAuth result for an app login. showLoginDialog builds
 * and shows the popup, and onCreate wires its buttons and the agreement text. The login button
 * runs UmOauthHelper.loginOauth with the WX type. On success it hands the OauthInfo to startLogin,
 * which sends it to the backend through AppRequest, saves the returned user, notifies
 * RefreshUserObserver and closes the popup. Every other outcome only shows a toast.
 */
package com.meldanix.museai.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.AppLoginRequest
import com.meldanix.museai.data.net.app.response.LoginResponse
import com.meldanix.museai.ext.openUserAgreementWebPage
import com.meldanix.museai.services.RefreshUserObserver
import com.meldanix.museai.thirdPart.um.LoginOauthResult
import com.meldanix.museai.thirdPart.um.OauthInfo
import com.meldanix.museai.thirdPart.um.UmOauthHelper
import com.meldanix.museai.thirdPart.um.UmOauthType
import com.lxj.xpopup.core.BottomPopupView
import com.evdevex.ext.doubleClick
import com.evdevex.utils.SpanUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.beldaria.slog.logD
import com.lxj.xpopup.XPopup
import toast.ToastUtils

@SuppressLint("ViewConstructor")
public class DouYinLoginDialog(
    private var context: Activity,
) :
    BottomPopupView(context) {

    companion object {

        /**
         * Touch-outside and back-press dismissal are turned off, so only the close button or a
         * successful login closes the popup, and the view is destroyed once it is dismissed.
         */
        fun showLoginDialog(activity: Activity) {
            DouYinLoginDialog(activity).run {
                popupInfo = XPopup.Builder(activity).popupInfo.apply {
                    isDestroyOnDismiss = true
                    isDismissOnTouchOutside = false
                    isDismissOnBackPressed = false
                    isDestroyOnDismiss = true
                }
                show()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_douyin_login
    }


    /**
     * Assigned in onCreate after the click handlers are registered; the login handler only reads
     * it on a click, which comes after onCreate has returned.
     */
    private lateinit var checkBox: CheckBox


    override fun onCreate() {


        // Closing here changes no login or user state.
        findViewById<View>(R.id.iv_close).doubleClick(){

               dismiss()
        }


        findViewById<View>(R.id.tv_login).doubleClick() {
            // OAuth starts only when the agreement box is ticked; otherwise the toast in the else
            // branch is shown and nothing else happens.
            if (checkBox.isChecked) {
                // The suspend OAuth call runs in the popup's lifecycleScope on the Main
                // dispatcher, so the toasts and startLogin run on the UI thread and the call is
                // tied to the popup's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    when (val result = UmOauthHelper.loginOauth(
                        context,
                        UmOauthType.WX
                    )) {
                        is LoginOauthResult.Success -> {
                            logD("clickedText =  $result")
                            // A Success whose result is null throws at the non-null assertion
                            // instead of logging in.
                            startLogin(result.result!!)
                        }

                        is LoginOauthResult.Fail -> {
                            // Fail, Cancel and UnInstall each show only a toast and leave the
                            // popup open, so the user can try again.
                            ToastUtils.show(
                                context,
                                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                        is LoginOauthResult.Cancel -> {
                            ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        is LoginOauthResult.UnInstall -> {
                            ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }


            } else {
                ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }


        checkBox = findViewById(R.id.cb_agree)
        val loginAgreeText = findViewById<TextView>(R.id.tv_agreement)
        // Substrings of the agreement text that match the decoded regex become clickable spans in
        // the decoded colour, and tapping one opens the user agreement page.
        loginAgreeText.text =
            SpanUtils.createClickableSpan(
                loginAgreeText.text.toString(),
                Regex(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())),
                Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            ) { clickedText ->
                logD("clickedText =  $clickedText")
                openUserAgreementWebPage(context)
            }

        // A tap anywhere else on the agreement text opens the same page.
        loginAgreeText.setOnClickListener {
            openUserAgreementWebPage(context)
        }


    }



    /**
     * Sends the OAuth info with a decoded type string to the backend. onStart shows a loading
     * dialog, and both onSuccess and onError dismiss it.
     */
    private fun startLogin(info: OauthInfo) {
        // If the response is null, saving the user is skipped, but the refresh notice, the
        // dismissals, the toast and the register event still run. On error the popup stays open.
        AppRequest.instance.requestData(
            request = {
                loginByThirdPart(
                    AppLoginRequest(
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(54, 108), byteArrayOf()),
                        info
                    )
                )
            },
            onStart = {
                LoadingDialog.showDefaultLoadingDialog(
                    context,
                    ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                )
            },
            onSuccess = { t: LoginResponse? ->
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                t.toString()
                t?.apply { UserCache.saveUserInfo(this, true) }

                RefreshUserObserver.updateRefreshUser()

                dismiss()
                LoadingDialog.dismiss()
                ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                ConvertReportHelper.onEventRegister(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), true)
                logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))


            },
            onError = {
                ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                LoadingDialog.dismiss()
            },

            )

    }
}
