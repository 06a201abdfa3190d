package com.meldanix.museai.thirdPart.spark;

import app.applog.u2cb_2;

public final class SparkAdCallback implements u2cb_2 {
    public SparkAdCallback() {}

    /**
     * Only forwards the OAID result; all handling lives in AdSparkManager's static method.
     */
    @Override
    public final void handleOaidCallback(u2cb_2.u2bb_2 oaId) {
        // 交给AdSparkManager处理
        AdSparkManager.handleOaidCallback(oaId);
    }

    /**
     * The int argument is ignored; this acts like the no-argument constructor.
     */
    public SparkAdCallback(int unused) {}
}
