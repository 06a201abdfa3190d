/*
 * A Kotlin one-argument callback that casts its value to Boolean, passes it to
 * UpLoadMusicInfoWork.onSaveResult and returns Unit.
 */
package com.meldanix.museai.services.works;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUploadHandler implements Function1 {
    public BooleanUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        UpLoadMusicInfoWork.onSaveResult((Boolean) obj);
        return Unit.INSTANCE;
    }

    public BooleanUploadHandler(int i) {
    }
}
