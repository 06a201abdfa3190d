/*
 * A Kotlin one-argument callback that casts its value to VipInfoBean, passes it to
 * UpLoadMusicInfoWork.cacheVipInfo and returns Unit; the int constructor ignores its argument.
 */
package com.meldanix.museai.services.works;

import com.meldanix.museai.data.net.app.response.VipInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipInfoUploadHandler implements Function1 {
    public VipInfoUploadHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        UpLoadMusicInfoWork.cacheVipInfo((VipInfoBean) obj);
        return Unit.INSTANCE;
    }

    public VipInfoUploadHandler(int i) {
    }
}
