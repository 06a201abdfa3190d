package com.meldanix.museai.services.works;

import kotlin.jvm.functions.Function1;

public final class StringUploadHandler implements Function1 {
    public StringUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return UpLoadMusicInfoWork.clearVipOnMatch((String) obj);
    }

    public StringUploadHandler(int i) {
    }
}
