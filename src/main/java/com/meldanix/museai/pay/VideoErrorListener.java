package com.meldanix.museai.pay;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    public VideoErrorListener() {
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        return VideoBackground.consumeVideoError(mediaPlayer, n, n2);
    }

    public VideoErrorListener(int i) {
    }
}
