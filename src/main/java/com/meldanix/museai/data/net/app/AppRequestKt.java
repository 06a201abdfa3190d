/*
 * Computes the backend base URL once, on the first getBaseUrl call, and caches it in a Kotlin
 * Lazy.
 */
package com.meldanix.museai.data.net.app;

import com.meldanix.museai.ObfuscatedCrypto;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AppRequestKt {

    /**
     * LazyKt.lazy defaults to synchronized initialization, so concurrent first calls run
     * CreateBaseUrl once; setting the system property afterwards has no effect.
     */
    @NotNull
    private static final Lazy baseUrlLazy = LazyKt.lazy( AppRequestKt::CreateBaseUrl );

    public static String CreateBaseUrl() {
        return readBaseUrl();
    }

    private static final String readBaseUrl() {
        // museai.server (tests, the start) points the backend at this machine
        return System.getProperty("museai.server", ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
    }

    @NotNull
    public static final String getBaseUrl() {
        return (String)baseUrlLazy.getValue();
    }
}
