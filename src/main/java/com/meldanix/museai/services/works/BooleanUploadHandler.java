package com.meldanix.museai.services.works;

import kotlin.jvm.functions.Function1;

public final class BooleanUploadHandler implements Function1 {
    public BooleanUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return UpLoadMusicInfoWork.onSaveResult((Boolean) obj);
    }

    public BooleanUploadHandler(int i) {
    }
}
