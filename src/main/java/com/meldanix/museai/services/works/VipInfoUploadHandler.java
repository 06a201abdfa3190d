package com.meldanix.museai.services.works;

import com.meldanix.museai.data.net.app.response.VipInfoBean;

import kotlin.jvm.functions.Function1;

public final class VipInfoUploadHandler implements Function1 {
    public VipInfoUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return UpLoadMusicInfoWork.cacheVipInfo((VipInfoBean) obj);
    }

    public VipInfoUploadHandler(int i) {
    }
}
