/*
 * Receives the OAID once the applog SDK loads it and forwards it unchanged to
 * AdSparkManager.handleOaidCallback, which decides what to do.
 */
package com.meldanix.museai.thirdPart.spark;

import com.bytedance.applog.IOaidObserver;

public final class SparkAdCallback implements IOaidObserver {
    public SparkAdCallback() {}

    @Override
    public final void onOaidLoaded(IOaidObserver.Oaid oaId) {
        // 交给AdSparkManager处理
        AdSparkManager.handleOaidCallback(oaId);
    }

    public SparkAdCallback(int unused) {}
}
