/*
 * Plays one audio file from a path with MediaPlayer and keeps a RecyclerView of lyric lines
 * highlighted and scrolled to the line matching the playback position. The class is a lifecycle
 * observer, so addObserver must be called first: onCreate builds and prepares the player, onPause
 * pauses it, onStop stops and re-prepares it, and onDestroy cancels polling and releases it. While
 * audio plays, a coroutine polls every 100 ms to refresh the lyric and report progress to the
 * listener. Seek-complete, buffering and prepared callbacks also refresh the lyric. setLyrics
 * supplies the lines; until it gets a non-empty list, lyric updates do nothing.
 */
package com.meldanix.museai.play.player

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.response.SongDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LyricPlayer(
    private val lifecycleOwner: LifecycleOwner,
    private val musicPath: String,
    private val lyricsRecyclerView: RecyclerView,
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate and released in onDestroy, but the reference is kept after release, so
     * calls after destroy go through runCatching.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only by setLyrics with a non-empty list, together with lyricsAdapter, so callers
     * check isInitialized before reading it.
     */
    private lateinit var parsedLyrics: List<ParsedLyric.Line>
    /**
     * Index of the line last matched to the position; it can reach parsedLyrics.size once the
     * position passes the last line's end.
     */
    private var currentLyricIndex = 0
    /**
     * The polling coroutine; startPlayProgressJob keeps at most one active at a time.
     */
    private var playProgressJob: Job? = null
    private lateinit var lyricsAdapter: LyricsAdapter

    fun interface OnPlayProgressListener {
        // currentPosition, duration
        fun onProgress(currentPosition: Int, duration: Int)
    }

    private var onPlayProgressListener: OnPlayProgressListener? = null

    /**
     * If the owner is already past CREATED when addObserver runs, the lifecycle delivers this
     * event right away, so the player is created then.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        initializeMediaPlayer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        playProgressJob?.cancel()
        runCatching { mediaPlayer?.release() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        runCatching {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                }
            }
        }
    }

    /**
     * A player still at position 0 that never started is left alone; otherwise the position
     * returns to the start after re-preparing.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        runCatching {
            mediaPlayer?.let {
                if (it.isPlaying || (it.currentPosition > 0)) {
                    it.stop()
                    // a stopped player starts again only once prepared again
                    it.prepareAsync()
                }
            }
        }
    }

    fun addObserver() {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun initializeMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setDataSource(musicPath)
            prepareAsync()
            setOnPreparedListener {
                handleMediaPrepared(it)
            }
        }
        mediaPlayer?.setOnSeekCompleteListener { updateLyricOnMainThread() }
        // On completion the index returns to 0 and the player seeks to 0, so the next start plays
        // from the beginning.
        mediaPlayer?.setOnCompletionListener { resetLyric() }
        mediaPlayer?.setOnInfoListener { mediaPlayer, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                updateLyric()
            }
            false
        }
        mediaPlayer?.setOnBufferingUpdateListener { mediaPlayer, i -> updateLyricOnMainThread() }
        mediaPlayer?.setOnPreparedListener { mediaPlayer ->
            handleMediaPrepared(mediaPlayer)
            updateLyricOnMainThread()
        }
    }

    private fun resetLyric() {
        currentLyricIndex = 0
        // Songs without lyrics never get an adapter
        if (::lyricsAdapter.isInitialized) {
            lyricsAdapter.setCurrentLyricIndex(currentLyricIndex)
            scrollLyricToCenter(currentLyricIndex)
        }
        mediaPlayer?.seekTo(0)
    }

    private fun updateLyricOnMainThread() {
        val state = lifecycleOwner.lifecycle.currentState
        // Updates requested while the owner is not RESUMED are dropped, not queued.
        if (state != Lifecycle.State.RESUMED) return
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Exceptions from updateLyric are caught here and ignored.
                runCatching {
                    updateLyric()
                }
            }
        }
    }

    private fun scrollLyricToCenter(index: Int) {
        val layoutManager = lyricsRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            // Keep two lines above the current one visible
            val centeredIndex = index - 2
            // With the two-line offset, index 5 scrolls row 3 to the top, and indexes 0 and 1 both
            // scroll to row 0.
            val clampedIndex = centeredIndex.coerceIn(0, parsedLyrics.size - 1)
            it.scrollToPositionWithOffset(clampedIndex, 0)
        }
    }

    private fun startPlayProgressJob() {
        val playProgressJob = this@LyricPlayer.playProgressJob
        // Prevents a second polling loop when startPlayback runs while one is still active.
        if (playProgressJob != null && playProgressJob.isActive) return
        this@LyricPlayer.playProgressJob = lifecycleOwner.lifecycleScope.launch {
            // The loop ends when playback stops or the owner leaves RESUMED, so polling restarts
            // only through another startPlayback call.
            while (mediaPlayer?.isPlaying == true && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                updateLyricOnMainThread()
                onPlayProgressListener?.onProgress(mediaPlayer?.currentPosition ?: 0, mediaPlayer?.duration ?: 0)
                delay(100)
            }
        }
    }


    /**
     * For example, with lines ending at 2000, 4000 and 6000 ms, index 0 and position 4500, the
     * second loop moves to index 2, which is highlighted if it starts at or before 4500.
     */
    private fun updateLyric() {
        if (!::parsedLyrics.isInitialized || parsedLyrics.isEmpty()) return
        val currentPosition = mediaPlayer?.currentPosition ?: 0
        val duration = mediaPlayer?.duration ?: 0
        // At or past the duration nothing changes, so completion is left to resetLyric.
        if (currentPosition < duration) {
            // back to an earlier line after a seek backwards
            while (currentLyricIndex > 0 && currentPosition <= parsedLyrics[currentLyricIndex - 1].endTime) {
                currentLyricIndex--
            }
            while (currentLyricIndex < parsedLyrics.size &&
                currentPosition > parsedLyrics[currentLyricIndex].endTime
            ) {
                currentLyricIndex++
            }

            // In a gap before the next line starts, the highlight stays on the earlier line.
            if (currentLyricIndex < parsedLyrics.size &&
                currentPosition >= parsedLyrics[currentLyricIndex].startTime
            ) {
                lyricsAdapter.setCurrentLyricIndex(currentLyricIndex)
                scrollLyricToCenter(currentLyricIndex)
            }

        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying == true
    }

    fun startPlayback() {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        isPlaying()
        runCatching {
            mediaPlayer?.let {
                // This return leaves startPlayback itself, so an already playing player is not
                // started again and no second polling job starts.
                if (it.isPlaying) return
                // A player that finished playing sits at its duration, so it is rewound before
                // starting.
                if (it.currentPosition == it.duration) {
                    resetLyric()
                }
                it.start()
                startPlayProgressJob()
            }
        }.onFailure {
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            it.toString()
        }
    }

    fun pausePlayback() {
        runCatching {
            mediaPlayer?.let {
                if (!it.isPlaying) return
                it.pause()
                playProgressJob?.cancel()
            }
        }
    }

    /**
     * Lyric refresh follows through the seek-complete listener rather than here.
     */
    fun seekTo(position: Int) {
        runCatching { mediaPlayer?.seekTo(position) }
    }

    /**
     * An empty list only detaches the adapter; a non-empty list replaces both the parsed lines and
     * the adapter, and the adapter gets its own mutable copy.
     */
    fun setLyrics(lyrics: List<SongDetail.Utterances>) {
        if (lyrics.isEmpty()) {
            lyricsRecyclerView.adapter = null
            return
        }
        parsedLyrics = ParsedLyric.parseLyrics(lyrics)
        lyricsAdapter = LyricsAdapter(parsedLyrics.toMutableList())
        lyricsRecyclerView.adapter = lyricsAdapter
    }

    fun setOnPlayProgressListener(onPlayProgressListener: OnPlayProgressListener) {
        this.onPlayProgressListener = onPlayProgressListener
    }

    companion object {

        @JvmStatic
        fun handleMediaPrepared(mediaPlayer: MediaPlayer) {
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        }

    }
}
