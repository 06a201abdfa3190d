/*
 * Configures TLS for OkHttp. addSSL builds a TLS context around the platform's default X509 trust
 * manager and installs its socket factory on the builder. If any step throws, the builder is left
 * unchanged. createSSLSocketFactory instead initialises a context with no key or trust managers,
 * so the platform defaults apply.
 */
package com.evdevex.net.ssl

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * 使用系统默认的https证书校验
 * @receiver OkHttpClient.Builder
 */
internal fun OkHttpClient.Builder.addSSL() {
    runCatching {
        val trustManager = defaultTrustManager()
        val sc = SSLContext.getInstance("TLS")
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        sc.socketFactory to trustManager
    }.also {
        if (it.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            val (factory, trustManager) = it.getOrThrow()
            sslSocketFactory(factory, trustManager)
        }
    }
}

private fun defaultTrustManager(): X509TrustManager {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system's default trusted certificates.
    tmf.init(null as KeyStore?)
    // first() throws if no X509 manager exists. When called from addSSL, runCatching catches that
    // failure.
    return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
}



@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun createSSLSocketFactory(): SSLSocketFactory {
    val sc = SSLContext.getInstance("TLS")
    sc.init(null, null, SecureRandom())
    return sc.getSocketFactory()
}
