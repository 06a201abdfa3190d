/*
 * A Kotlin Function0 that, when invoked, returns the date format held by DownloadUtil.Constants;
 * both constructors do nothing.
 */
package com.meldanix.museai.play;

import kotlin.jvm.functions.Function0;

public final class DownloadConstantsProvider implements Function0 {
    public DownloadConstantsProvider() {
    }

    @Override
    public final Object invoke() {
        return DownloadUtil.Constants.INSTANCE.getDateFormat();
    }

    public DownloadConstantsProvider(int i) {
    }
}
