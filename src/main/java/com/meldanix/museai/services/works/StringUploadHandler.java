/*
 * A Kotlin one-argument callback that casts its value to String, passes it to
 * UpLoadMusicInfoWork.clearVipOnMatch and returns Unit.
 */
package com.meldanix.museai.services.works;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUploadHandler implements Function1 {
    public StringUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        UpLoadMusicInfoWork.clearVipOnMatch((String) obj);
        return Unit.INSTANCE;
    }

    public StringUploadHandler(int i) {
    }
}
