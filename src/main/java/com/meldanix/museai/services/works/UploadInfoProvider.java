/*
 * A Kotlin Function0 that, on each call, returns whatever
 * UpLoadMusicInfoWork.Companion.getInstance yields; both constructors do nothing.
 */
package com.meldanix.museai.services.works;

import kotlin.jvm.functions.Function0;

public final class UploadInfoProvider implements Function0 {
    public UploadInfoProvider() {
    }

    @Override
    public final Object invoke() {
        return UpLoadMusicInfoWork.Companion.getInstance();
    }

    public UploadInfoProvider(int i) {
    }
}
