package com.meldanix.museai.play;

public final class DownloadReceiverRegistrar implements Runnable {
    public DownloadReceiverRegistrar() {
    }

    @Override
    public final void run() {
        DownloadUtil$registerDownloadReceiver$1.clearReceiver();
    }

    public DownloadReceiverRegistrar(int i) {
    }
}
