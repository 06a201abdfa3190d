/*
 * Shows a static about screen. onInitView fills tvAppVersion from a decoder call and underlines
 * the agreement and privacy links. onInitListener wires the back icon to close the screen and each
 * link to a helper that opens a web page.
 */
package com.meldanix.museai.others

import android.annotation.SuppressLint
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.databinding.ActivityAboutAppBinding
import com.meldanix.museai.ext.openPrivacyPolicyWebPage
import com.meldanix.museai.ext.openUserAgreementWebPage
import com.evdevex.ext.doubleClick
import com.evdevex.ext.underline
import com.evdevex.mvvm.activity.BaseVbActivity

@SuppressLint("SetTextI18n")
class AboutAppActivity : BaseVbActivity<ActivityAboutAppBinding>() {

    override fun onInitView() {
        setStatusBars(false)
        viewBinding.tvAppVersion.text = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        viewBinding.tvAgreement.underline()
        viewBinding.tvPrivacy.underline()
    }

    override fun onInitListener() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // The agreement link is bound through doubleClick, while the privacy link uses a plain
        // click listener.
        viewBinding.tvAgreement.doubleClick {
            openUserAgreementWebPage(this)
        }
        viewBinding.tvPrivacy.setOnClickListener {
            openPrivacyPolicyWebPage(this)
        }
    }

}
