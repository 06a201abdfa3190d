/*
 * MediaPlayer error listener that passes the player, what and extra codes to
 * VideoBackground.consumeVideoError and returns its boolean, where true marks the error as
 * handled.
 */
package com.meldanix.museai.pay;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    public VideoErrorListener() {
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        return VideoBackground.consumeVideoError(mediaPlayer, what, extra);
    }

    public VideoErrorListener(int i) {
    }
}
