/*
 * Plays a muted, looping video in a VideoView for as long as a lifecycle lasts. The constructor
 * registers the object as an observer, so pause suspends playback, resume restarts it when it is
 * not playing, and destroy stops it. setVideoResource sets the source, and playback starts once
 * the player is prepared.
 */
package com.meldanix.museai.pay

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class VideoBackground constructor(val lifecycleOwner: LifecycleOwner, val videoView: VideoView) :
    DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        videoView.stopPlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        videoView.suspend()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume is skipped when the view is already playing.
        if (!videoView.isPlaying) {
            videoView.resume()
        }
    }

    fun setVideoResource(uri: Uri) {
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener {
            it.isLooping = true
            // Volume 0 on both channels mutes the video.
            it.setVolume(0F, 0F)
            videoView.start()
        }
        // Swallow playback errors so no error dialog is shown
        videoView.setOnErrorListener(VideoErrorListener())
    }

    companion object {
        /**
         * Returns true for any arguments, which an error listener uses to report the error as
         * handled.
         */
        @JvmStatic
        fun consumeVideoError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean = true
    }
}
