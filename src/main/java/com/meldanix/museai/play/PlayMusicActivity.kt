/*
 * Plays one saved song with synchronized lyrics, a seek bar, time labels and either an image
 * banner or a fallback group. Callers go through start, which stores the song in the companion's
 * selectMusicInfo before launching; onInitView reads that value and onDestroy resets it to null.
 * onInitView checks the audio URL and captions, builds a LyricPlayer over the lyric list and sends
 * its progress callbacks to the seek bar and labels. onInitListener maps taps to play, pause,
 * seek, share and a rename/download/delete menu, and ivPlayPause is shown when a tap pauses
 * playback and hidden when the play tap restarts it.
 */
package com.meldanix.museai.play

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import com.bumptech.glide.Glide
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.ai.response.SongDetail
import com.meldanix.museai.databinding.ActivityPlayMusicBinding
import com.meldanix.museai.play.adapter.MusicImgAdapter
import com.meldanix.museai.play.dialog.ActionListDialog
import com.meldanix.museai.play.dialog.MusicAction
import com.meldanix.museai.play.dialog.ShareDialog
import com.meldanix.museai.play.dialog.ShareType
import com.meldanix.museai.play.player.LyricPlayer
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.google.gson.Gson
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.activity.BaseVbActivity
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import org.beldaria.slog.log2d

class PlayMusicActivity : BaseVbActivity<ActivityPlayMusicBinding>() {

    /**
     * Stays null when onInitView finishes early, which is why every use goes through a safe call.
     */
    private var lyricPlayer: LyricPlayer? = null
    /**
     * Assigned in onInitView once the stored song passes its checks; the download menu entry
     * reuses it.
     */
    private lateinit var songUrl: String
    private lateinit var captionsJson: String


    override fun getRootView(): View = viewBinding.rlTitleBar

    override fun onDestroy() {
        super.onDestroy()
        selectMusicInfo = null
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
        // Without a song stored by start, the screen shows a toast and closes before touching any
        // player or view state.
        if (selectMusicInfo == null) {
            Toast.makeText(
                this,
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        log2d(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), "get intent taskId = ${selectMusicInfo?.taskId}")
        // Missing fields become empty strings, so the single check below rejects both absent and
        // blank audio or captions.
        songUrl = selectMusicInfo?.audioUrl ?: ""
        captionsJson = selectMusicInfo?.captions ?: ""
        if (songUrl.isEmpty() || captionsJson.isEmpty()) {
            Toast.makeText(
                this,
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        lyricPlayer = LyricPlayer(
            this, songUrl, viewBinding.rvLyric
        )
        lyricPlayer?.addObserver()
        // The captions JSON is parsed into SongDetail.Captions, and only its utterances are passed
        // to the player as lyric lines.
        val captions =
            Gson().fromJson(captionsJson, SongDetail.Captions::class.java)
        lyricPlayer?.setLyrics(captions.utterances)
        lyricPlayer?.setOnPlayProgressListener(object : LyricPlayer.OnPlayProgressListener {
            override fun onProgress(currentProgress: Int, maxProgress: Int) {
                // The max is reset on every callback, so the bar's range follows whatever duration
                // the player reports with each update.
                viewBinding.seekBar.max = maxProgress
                viewBinding.seekBar.progress = currentProgress
                val formattedCurrentTime = formatTime(currentProgress)
                val formattedTotalTime = formatTime(maxProgress)
                viewBinding.tvCurrentTime.text = formattedCurrentTime
                viewBinding.tvTotalTime.text = formattedTotalTime
            }
        })

        updatePlayStyle(selectMusicInfo?.images)

        // The nickname falls back to an empty string, and Glide loads the avatar only when its
        // text is non-empty.
        val userInfoBean = UserCache.getUserInfoBean()
        if (userInfoBean != null) {
            viewBinding.tvUserNickName.text = userInfoBean.userName ?: ""
            userInfoBean.avatar?.let {
                if (it.isNotEmpty()) {
                    Glide.with(this)
                        .load(userInfoBean.avatar).into(viewBinding.ivAvatar)
                }
            }
        }

    }


    @SuppressLint("DefaultLocale")
    private fun formatTime(milliseconds: Int): String {
        // Integer division drops the leftover milliseconds: 125000 gives 125 seconds, so minutes
        // is 2 and seconds is 5.
        val minutes = milliseconds / 1000 / 60
        val seconds = milliseconds / 1000 % 60
        return String.format(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), minutes, seconds)
    }


    /**
     * images is read as a JSON array of strings that feeds the banner; null or empty shows the
     * fallback group instead.
     */
    private fun updatePlayStyle(images: String?) {
        if (images.isNullOrEmpty()) {
            viewBinding.noImageGroup.visibility = View.VISIBLE
            viewBinding.imageBanner.visibility = View.GONE
        } else {
            viewBinding.noImageGroup.visibility = View.GONE
            viewBinding.imageBanner.visibility = View.VISIBLE
            val imageList = Gson().fromJson<List<String>>(
                images,
                object : com.google.gson.reflect.TypeToken<List<String>>() {}.type
            )

            viewBinding.imageBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(
                    MusicImgAdapter(
                        imageList!!.toMutableList(),
                        onImageClick = {
                            if (lyricPlayer?.isPlaying() == true) {
                                viewBinding.ivPlayPause.visibility = View.VISIBLE
                                lyricPlayer?.pausePlayback()
                            }
                        })
                )
                .setIndicator(RectangleIndicator(this))
                .setIndicatorMargins(IndicatorConfig.Margins(28, 0, 0, 80))


        }
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivBack.setOnClickListener{
            finish()
        }

        viewBinding.ivShare.doubleClick {
            ShareDialog(
                this,
                onShareTypeClick = { shareType -> onShareTypeChosen(shareType) }).showDialog()
        }

        viewBinding.ivMenu.doubleClick {
            // The dialog's callback passes the chosen position: 0 renames, 1 downloads songUrl and
            // 2 deletes the stored song. Any other position does nothing.
            val dataList = MusicAction.INSTANCE.getActionFullList()
            ActionListDialog.showDialog(viewBinding.ivMenu, dataList) {
                when (it) {
                    0 -> {
                        SongActionUtil.reNameAction(this, selectMusicInfo!!)
                    }

                    1 -> {
                        DownloadUtil.downloadMusic(
                            this,
                            songUrl
                        )
                    }

                    2 -> {
                        SongActionUtil.deleteMusicAction(this, selectMusicInfo!!)
                    }
                }

            }
        }

        // The play button hides itself before playback starts, mirroring the pause taps that
        // reveal it.
        viewBinding.ivPlayPause.doubleClick {
            viewBinding.ivPlayPause.visibility = View.GONE
            lyricPlayer?.startPlayback()
        }

        viewBinding.ivBgImage.doubleClick {
            if (lyricPlayer?.isPlaying() == true) {
                viewBinding.ivPlayPause.visibility = View.VISIBLE
                lyricPlayer?.pausePlayback()
            }
        }

        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The onProgress callback also sets progress from code, so seeking only on user
                // drags keeps those updates from seeking the player back into itself.
                if (fromUser) {
                    lyricPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }


    companion object {
        /**
         * Shared between start and the activity instance because the song is not put into the
         * Intent; onDestroy sets it back to null.
         */
        var selectMusicInfo: SaveMusicInfo? = null

        @JvmStatic
        fun onShareTypeChosen(shareType: ShareType) {
            when (shareType) {
                ShareType.WX_CHAT -> {

                }

                ShareType.WX_MOMENT -> {

                }
            }
        }

        /**
         * Must be used to open this screen: it stores the song first, and onInitView closes the
         * screen when nothing was stored.
         */
        fun start(activity: Activity, saveMusicInfo: SaveMusicInfo) {
            selectMusicInfo = saveMusicInfo
            log2d(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), "start Play music activity taskId = ${saveMusicInfo.taskId}")
            activity.startActivity(Intent(activity, PlayMusicActivity::class.java))
        }
    }
}
