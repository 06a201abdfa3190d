/*
 * Collects a complaint type, a description and a phone number, keeps the submit control enabled
 * only while all three pass their checks, and posts them as feedback. onInitData installs a type
 * adapter whose callback stores the chosen type. setupTextWatchers, called from onInitListener,
 * copies the two text fields into content and mobile after each edit. Every one of these updates
 * calls validateForm, which recomputes the enabled state from the three shared fields.
 * sendFeedback sends those fields, shows a loading dialog when the request starts, dismisses it on
 * a result or an error, and closes the screen only on a true result.
 */
package com.meldanix.museai.others

import android.text.Editable
import android.text.TextWatcher
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.FeedbackInfo
import com.meldanix.museai.databinding.ActivityComplaintsReportBinding
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.activity.BaseVbActivity
import toast.ToastUtils

class ComplaintsReportActivity : BaseVbActivity<ActivityComplaintsReportBinding>() {

    /**
     * Both values are computed once, when the companion is initialized, so validateForm reuses the
     * same pattern text on every call.
     */
    private companion object {
        val TAG: String = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

        /** 手机号正则表达式 */
        val PHONE_REGEX: String = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    // 投诉类型
    private var selectType = ""
    // 内容
    private var content = ""
    // 手机号
    private var mobile = ""


    /**
     * Only afterTextChanged does work, so each edit updates state once with the field's final
     * text; a null Editable is stored as an empty string.
     */
    private fun setupTextWatchers() {
        // 投诉描述内容监听
        viewBinding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                content = s?.toString() ?: ""
                // The counter shows the raw character count, so typing "abc" displays 3.
                viewBinding.tvCurrentTextLength.text = content.length.toString()
                validateForm()
            }
        })
        viewBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                mobile = s?.toString() ?: ""
                validateForm()
            }
        })
    }

    private fun showLoading() {
        LoadingDialog.showDefaultLoadingDialog(this, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun showToast(text: String) {
        ToastUtils.show(this, text)
    }

    /**
     * 表单校验
     * */
    private fun validateForm() {

        // matches requires the whole phone string to fit the pattern, so a valid number followed
        // by extra characters fails.
        val isPhoneValid = mobile.matches(PHONE_REGEX.toRegex())

        // All three checks must pass; for example, with a type picked and a description typed but
        // an invalid phone, enable stays false.
        val enable = selectType.isNotEmpty()
                && content.isNotEmpty()
                && isPhoneValid

        // This runs on every call, so the control is also disabled again if a field later becomes
        // empty or invalid.
        viewBinding.llStartCreate.isEnabled = enable

        // 收集未填写的字段
        if (!enable) {
            // One label is added for each failing check, in the order type, content, phone.
            val missingFields = mutableListOf<String>()
            if (selectType.isEmpty()) missingFields.add(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            if (content.isEmpty()) missingFields.add(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            if (!isPhoneValid) missingFields.add(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))

            missingFields.joinToString()
        }
    }

    override fun onInitData() {
        super.onInitData()
        // The adapter callback passes the selected type string, and validating right away updates
        // the submit control without waiting for a text edit.
        viewBinding.labelFlow1.adapter = ComplainsTypeAdapter {
            selectType = it
            validateForm()
        }
    }

    override fun onInitListener() {
        super.onInitListener()

        viewBinding.ivBack.doubleClick {
            finish()
        }

        viewBinding.llStartCreate.doubleClick {
            sendFeedback()
        }

        setupTextWatchers()
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)

    }

    /**
     * The request sends the current selectType, mobile and content, in that constructor order, as
     * they stand at click time.
     */
    fun sendFeedback() {
        AppRequest.instance.requestBoolean({
            feedBack(
                FeedbackInfo(
                    selectType,
                    mobile,
                    content,
                )
            )
        }, {
            // Any result other than true, including false, shows the second message.
            when (it) {
                true -> {
                    showToast(
                        ObfuscatedCrypto.decoder.decode(
                            byteArrayOf(-10, -88, -123, 24, 119, 46, 115, 104, -128, -62, -97, 99),
                            byteArrayOf()
                        )
                    )
                }
                else -> {
                    showToast(
                        ObfuscatedCrypto.decoder.decode(
                            byteArrayOf(-122, 37, 20, 101, 117, -12, -125, 51, -47, 66, 48, 36),
                            byteArrayOf()
                        )
                    )
                }
            }
            // The dialog is dismissed after either message, and the screen stays open on failure
            // so the user can send again.
            LoadingDialog.dismiss()
            if (it == true) {
                finish()
            }
        }, onStart = {
            showLoading()
        }, onError = {
            LoadingDialog.dismiss()
            showToast("${it.message}")
        })
    }

}
