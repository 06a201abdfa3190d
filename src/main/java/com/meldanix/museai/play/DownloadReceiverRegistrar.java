/*
 * A Runnable whose run calls DownloadUtil.clearReceiver; the int constructor ignores its argument.
 */
package com.meldanix.museai.play;

public final class DownloadReceiverRegistrar implements Runnable {
    public DownloadReceiverRegistrar() {
    }

    @Override
    public final void run() {
        DownloadUtil.clearReceiver();
    }

    public DownloadReceiverRegistrar(int i) {
    }
}
