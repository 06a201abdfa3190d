/*
 * Signs a request for a given method, path and body, and parses the JSON string that
 * RequestSigner.sign returns into a ResponseDataBean. startRequestSign does the signing and that
 * first parse. The generic startRequest builds on it and turns the bean's result field into a type
 * the caller picks. The companion object holds one shared instance.
 */
package com.meldanix.museai.data.net.ai.api

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.response.ResponseDataBean
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import sign.RequestSigner
import java.util.Date

/**
 * VOC 综合访问
 */
class VocEngineRequest {
    fun startRequestSign(method: String, path: String, body: ByteArray): ResponseDataBean<*>? {

        // museai.server (tests, the start) points scheme, host and path at this machine
        val server = System.getProperty("museai.server")?.toHttpUrl()
        val signer = RequestSigner(
            ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            server?.scheme ?: ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            server?.let { "${it.host}:${it.port}" } ?: ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            server?.encodedPath ?: ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf()),
            ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf())
        )

        // An exception from sign gives null here instead of being thrown further.
        val signJson = runCatching {
            signer.sign(
                method,
                HashMap<String, String>(),
                body,
                Date(),
                path,
                ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf())
            )

        }.getOrNull()

        // 仅求值，不输出日志
        ObfuscatedCrypto.decoderStr(byteArrayOf(), byteArrayOf())

        // A failed sign and an empty string both return null before Gson is reached.
        if (null == signJson || signJson.isEmpty()) return null
        return Gson().fromJson(signJson, ResponseDataBean::class.java)
    }

    /**
     * 基于火山引擎的请求封装
     */
    inline fun <reified T> startRequest(method: String, path: String, body: ByteArray): T? {
        // A null bean or a null result both return null.
        val targetBean = startRequestSign(method, path, body) ?: return null
        val targetData = targetBean.result ?: return null
        // The bean is parsed with its raw class, so Gson holds result as untyped maps. The JSON
        // round trip turns result into T, and the reified T makes T::class.java available at
        // runtime.
        return Gson().fromJson(Gson().toJson(targetData), T::class.java)
    }

    companion object {
        val instance = VocEngineRequest()
    }
}
