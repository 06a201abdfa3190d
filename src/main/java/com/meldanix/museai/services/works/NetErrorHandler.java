/*
 * A Kotlin one-argument callback that casts its value to NetError, hands it to
 * UpLoadMusicInfoWork.logSaveError and returns Unit to the caller.
 */
package com.meldanix.museai.services.works;

import com.evdevex.net.exception.NetError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetErrorHandler implements Function1 {
    public NetErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        UpLoadMusicInfoWork.logSaveError((NetError) obj);
        return Unit.INSTANCE;
    }

    public NetErrorHandler(int i) {
    }
}
