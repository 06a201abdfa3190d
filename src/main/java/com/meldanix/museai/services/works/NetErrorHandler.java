package com.meldanix.museai.services.works;

import com.evdevex.net.exception.NetError;

import kotlin.jvm.functions.Function1;

public final class NetErrorHandler implements Function1 {
    public NetErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return UpLoadMusicInfoWork.logSaveError((NetError) obj);
    }

    public NetErrorHandler(int i) {
    }
}
