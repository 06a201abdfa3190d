/*
 * Robolectric tests of PlayMusicActivity on songs the app itself made through the test server,
 * covering playback, lyric scrolling, the picture banner, and the rename, download, delete and
 * share actions. openPlayer does the whole set-up for each test. It signs in through AppRequest
 * and makes a song by the picture or lyric path with one free use. It waits until the song list
 * and the finished task come back, saves the audio URL and captions, and gives ShadowMediaPlayer
 * the stream's length before building the activity from the intent PlayMusicActivity.start sent.
 * The player shadow, the song and the controller stay in fields, so the tests can drive the
 * looper, the seek bar and the lifecycle against them.
 */
package com.meldanix.museai

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.ai.response.SongDetail
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.AppLoginRequest
import com.meldanix.museai.home.create.lyric.viewmodel.Ai2SongViewModel
import com.meldanix.museai.home.create.picture.PicToMusicViewModel
import com.meldanix.museai.home.mine.FragmentMineViewModel
import com.meldanix.museai.play.DownloadUtil
import com.meldanix.museai.play.PlayMusicActivity
import com.meldanix.museai.play.QuerySongTask
import com.meldanix.museai.play.adapter.MusicImgAdapter
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.thirdPart.um.OauthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** J35 the player, J36 its menu and share dialog, on songs the app made on the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerTest {
    private val server = TestHost.server()
    /**
     * Set by the create listener in openPlayer when the activity makes its MediaPlayer; lateinit,
     * so reading it earlier throws.
     */
    private lateinit var player: ShadowMediaPlayer
    private lateinit var song: SaveMusicInfo
    private lateinit var controller: ActivityController<PlayMusicActivity>

    /**
     * Signs in as the app does with a login answer, makes a song through the app's create path (the free trial),
     * reads its finished task as Mine does and opens the player the way Mine does.
     */
    private fun openPlayer(pictures: Boolean): PlayMusicActivity {
        server.setSongMillis(50)
        // A new openId from nanoTime on each call makes the server create a new user, so the song
        // list starts empty and songs[0] is this test's song.
        val login = OauthInfo().apply { openId = "player${System.nanoTime()}"; name = "Player" }
        // The answer is saved as the app saves a login; the request completes on another thread,
        // so the test waits for the cached login.
        AppRequest.instance.requestData({ loginByThirdPart(AppLoginRequest("wx", login)) }, { UserCache.saveUserInfo(it!!, true) })
        TestHost.waitUntil { UserCache.isUserLogin() }
        FreeVip.saveNewFreeVip(1)
        if (pictures) {
            // An 8 by 8 PNG; image type 1 is BufferedImage.TYPE_INT_RGB.
            val file = File.createTempFile("pic", ".png").apply { ImageIO.write(BufferedImage(8, 8, 1), "png", this) }
            PicToMusicViewModel().startCreateMusic(listOf(LocalMedia().apply { realPath = file.path; mimeType = "image/png" }))
        } else {
            // The lyric path makes a song without pictures, which the menu test checks through
            // noImageGroup.
            Ai2SongViewModel().apply { lyrics = "[verse]\nstars over the river\nwe sing along" }.createSong(mutableListOf(), false)
        }
        var songs: List<SaveMusicInfo>? = null
        TestHost.waitUntil(30_000) {
            // Asks again only while no answer with songs has arrived; a request still in flight
            // may fill songs later and end the wait.
            if (songs.isNullOrEmpty()) AppRequest.instance.requestData({ getMusicList(0, 1, 1000) }, { songs = it?.data })
            !songs.isNullOrEmpty()
        }
        song = songs!![0]
        var detail: SongDetail.SongDetails? = null
        // Each pass adds one more observer to the query's LiveData; the wait ends once any of them
        // has seen a song detail.
        TestHost.waitUntil { QuerySongTask.querySong(song.taskId).observeForever { detail = it?.songDetail }; detail != null }
        // The audio URL and captions come only from the finished task, so they are copied into the
        // song and saved through Mine's view model before the player opens it.
        song.audioUrl = detail!!.audioUrl
        song.captions = detail!!.captions
        FragmentMineViewModel().updateMusic(song)

        // the device's player learns the stream's length
        val millis = (Gson().fromJson(song.captions, SongDetail.Captions::class.java).duration * 1000).toInt()
        // ShadowMediaPlayer prepares only data sources it has media info for; this gives the
        // stream its length and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.audioUrl), MediaInfo(millis, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        // start() needs a host activity; the intent it starts is taken from the host's shadow and
        // used to build the player activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayMusicActivity.start(host, song)
        controller = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        idle(100)
        return activity
    }

    /**
     * Advances the main looper's clock by millis and runs whatever fell due in that time.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun <T : View> popup(activity: Activity, id: Int): T? = activity.window.decorView.findViewById(id)

    private fun menu(activity: PlayMusicActivity, index: Int) {
        Thread.sleep(600) // the menu button takes one click per half second
        activity.viewBinding.ivMenu.performClick()
        idle(100)
        // Chooses the menu entry by its row index: the tests use 0 to rename, 1 to download and 2
        // to delete.
        popup<RecyclerView>(activity, R.id.rv_action_list)!!.getChildAt(index).performClick()
        idle(100)
    }

    @Test
    fun playsSongWithScrollingLyricsAndPictures() {
        val activity = openPlayer(pictures = true)
        val view = activity.viewBinding
        // A WAV stream starts with the four bytes RIFF.
        assertEquals("RIFF", URL(song.audioUrl).openStream().use { String(it.readNBytes(4)) })
        assertEquals(DataSource.toDataSource(song.audioUrl), player.dataSource)
        assertEquals("Player", view.tvUserNickName.text.toString())
        assertEquals(View.GONE, view.noImageGroup.visibility)
        // One picture went in, so the banner counts one.
        assertEquals(1, (view.imageBanner.adapter as MusicImgAdapter).realCount)

        val lines = Gson().fromJson(song.captions, SongDetail.Captions::class.java).utterances
        assertEquals(lines.size, view.rvLyric.adapter!!.itemCount)
        view.ivPlayPause.performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        // Runs the looper 150 ms past the start of lyric 5: a start_time of 9 000 runs it to 9 150
        // ms, and the seek bar and lyric list must have followed.
        idle(lines[5].start_time + 150L)
        assertTrue(view.seekBar.progress >= lines[5].start_time)
        assertEquals(player.mediaInfo.duration, view.seekBar.max)
        val line = { i: Int -> view.rvLyric.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_lyric) }
        assertEquals(lines[5].text, line(5).text)
        assertEquals(activity.getColor(R.color.lyric_current), line(5).currentTextColor)
        // Lyric 5 is current and the list shows lyric 3 first, two rows above it, on the 360 by
        // 780 dp screen set in @Config.
        assertEquals(3, (view.rvLyric.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // the user drags the seek bar back to the second line
        shadowOf(view.seekBar).onSeekBarChangeListener.onProgressChanged(view.seekBar, lines[1].start_time + 50, true)
        idle(50)
        assertEquals(activity.getColor(R.color.lyric_current), line(1).currentTextColor)

        // A tap on the background image pauses, and the play button shows again.
        view.ivBgImage.performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        assertEquals(View.VISIBLE, view.ivPlayPause.visibility)

        // the user leaves the screen and comes back: play starts the song again
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device's player
        // The activity goes through pause, stop, restart and resume; with EMULATE, a call the
        // player's state does not allow moves it to the error state instead of throwing, so play
        // must work from what the activity does on return.
        controller.pause().stop().restart().resume()
        idle(100)
        Thread.sleep(500) // the button takes one tap each half second
        view.ivPlayPause.performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
    }

    @Test
    fun menuRenamesDownloadsDeletesAndShares() {
        val activity = openPlayer(pictures = false)
        val userId = UserCache.getUserInfoBean()!!.id
        assertEquals(View.VISIBLE, activity.viewBinding.noImageGroup.visibility)

        menu(activity, 0)
        val input = popup<EditText>(activity, R.id.et_input)!!
        assertTrue(input.isFocusableInTouchMode) // a tap focuses it
        input.setText("Night river")
        popup<View>(activity, R.id.tv_confirm)!!.performClick()
        // The rename reaches the server on a network thread; index 0 is this song, since the
        // server puts new songs first.
        TestHost.waitUntil { server.getSongs(userId)[0]["name"].asString == "Night river" }

        menu(activity, 1)
        popup<View>(activity, R.id.tv_request)!!.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The same grant-and-deliver steps as the picture tests, zeros meaning every permission
        // granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle(100)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The download goes through the system DownloadManager; its first recorded request must
        // carry the song's audio URL and a .wav name in its description.
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(song.audioUrl, request.uri.toString())
        assertTrue(request.description.endsWith(".wav"))
        // the system tells the app's receiver the download is done
        activity.sendBroadcast(Intent(DownloadUtil.Constants.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadUtil.Constants.EXTRA_DOWNLOAD_ID, 0L))
        idle(100)
        // The toast ends with the downloaded file's description.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(request.description.toString()))
        // and the receiver, its download done, is let go
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .none { it.intentFilter.hasAction(DownloadUtil.Constants.ACTION_DOWNLOAD_COMPLETE) })

        menu(activity, 2)
        assertTrue(popup<View>(activity, R.id.ll_delete_content)!!.background is BitmapDrawable) // the blurred backdrop
        popup<View>(activity, R.id.tv_confirm)!!.performClick()
        // Confirming deletes the song on the server; the wait ends when the user's list is empty.
        TestHost.waitUntil { server.getSongs(userId).isEmpty() }

        activity.viewBinding.ivShare.performClick()
        idle(100)
        popup<View>(activity, R.id.iv_wx_chat)!!.performClick()
        idle(100)
        // Choosing WeChat chat closes the share dialog, so its control is gone.
        assertNull(popup<View>(activity, R.id.iv_wx_chat))
    }
}
