/*
 * A MediaPlayer prepared callback that forwards the player that finished preparing to
 * LyricPlayer.handleMediaPrepared; its constructors do nothing.
 */
package com.meldanix.museai.play.player;

import android.media.MediaPlayer;

public final class LyricPreparedListener implements MediaPlayer.OnPreparedListener {
    public LyricPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LyricPlayer.handleMediaPrepared(mediaPlayer);
    }

    public LyricPreparedListener(int i) {
    }
}
