package com.meldanix.museai.thirdPart.spark;

import app.applog.OaidCallback;

public final class SparkAdCallback implements OaidCallback {
    public SparkAdCallback() {}

    /**
     * Only forwards the OAID result; all handling lives in AdSparkManager's static method.
     */
    @Override
    public final void handleOaidCallback(OaidCallback.ByteStringDecoder oaId) {
        // 交给AdSparkManager处理
        AdSparkManager.handleOaidCallback(oaId);
    }

    /**
     * The int argument is ignored; this acts like the no-argument constructor.
     */
    public SparkAdCallback(int unused) {}
}
