/*
 * Opens policy and agreement pages in the app's web activity; each public function decrypts its
 * address from byte arrays and passes it to one shared opener.
 */
package com.meldanix.museai.ext

import android.content.Context
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.others.AppWebActivity

fun openPayPolicyWebPage(context: Context) {
    openWebPage(
        context,
        ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
    )
}

fun openPrivacyPolicyWebPage(context: Context) {
    openWebPage(
        context,
        ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
    )
}

fun openUserAgreementWebPage(context: Context) {
    openWebPage(
        context,
        ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
    )
}

private fun openWebPage(context: Context, url: String) {
    // runCatching swallows any exception from starting the activity, so a failed launch is
    // silently ignored.
    kotlin.runCatching {
        AppWebActivity.start(context, url)
    }
}
