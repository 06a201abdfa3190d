/*
 * Drives MainActivity through Robolectric against the test server. Each test starts from a fresh,
 * resumed activity, acts by clicking views and idling the main looper, and reads results from
 * fragment bindings, started intents, the server's stored songs and the app's caches. Helpers sign
 * in through the app's own login request, take the free trial, and wait wherever results arrive
 * later than an idle. The @After teardown destroys whatever activity main holds, including one a
 * test rebuilt.
 */
package com.meldanix.museai

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.AppBackend
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.cache.VipTimeLimit
import com.meldanix.museai.data.event.FrontPayEvent
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.data.net.app.request.AppLoginRequest
import com.meldanix.museai.data.net.app.response.VipInfoBean
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.create.FragmentHome
import com.meldanix.museai.home.create.lyric.FragmentAi2Music
import com.meldanix.museai.home.create.lyric.FragmentWriteLyric
import com.meldanix.museai.home.create.lyric.FragmentWriteMusic
import com.meldanix.museai.home.create.lyric.adapter.FastScenarioAdapter
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeKt.getScenarioTypeList
import com.meldanix.museai.home.create.picture.FragmentPicture2Music
import com.meldanix.museai.home.mine.FragmentMine
import com.meldanix.museai.home.mine.adapter.MusicListAdapter
import com.meldanix.museai.pay.PayActivity
import com.meldanix.museai.thirdPart.um.OauthInfo
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J9-J16: the Home and Mine tabs, writing lyrics and making a song from them. */
@RunWith(RobolectricTestRunner::class)
class CreateTest {
    private val server = TestHost.server()
    /**
     * A var so that a test can replace the activity; JUnit builds a new test object per test, so
     * each test starts with its own activity.
     */
    private var main: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * These are getters, re-read on every use, so they follow whatever the fragments' instance
     * holds at that moment.
     */
    private val lyric get() = FragmentWriteLyric.instance.viewBinding
    private val music get() = FragmentWriteMusic.instance.viewBinding

    init {
        // Runs the work the activity posted while starting, so it has finished before any test
        // body.
        idle()
    }

    @After
    fun close() {
        main.pause().stop().destroy()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches only the activity window's view tree; null means the view is not attached there,
     * which tests use to check that a popup closed.
     */
    private fun <T : View> popupView(id: Int): T? = main.get().window.decorView.findViewById(id)

    private fun click(view: View?) {
        // !! fails the test at once on a missing view, and idling afterwards makes the click's
        // effects visible.
        view!!.performClick()
        idle()
    }

    /** Signs in as the app does with a login response: the backend's answer to a third-party login, cached. */
    private fun signIn(): AppBackend.User {
        val info = OauthInfo().apply { openId = "create-${System.nanoTime()}" }
        // runBlocking waits for the suspending login; a missing response or missing data fails the
        // test through !!.
        val login = runBlocking { AppRequest.instance.api.loginByThirdPart(AppLoginRequest("wx", info)) }!!.data!!
        UserCache.saveUserInfo(login, true)
        return server.findUserByToken(login.token)
    }

    /** The new user's free creation, taken where the app offers it (the front pay page closed without buying). */
    private fun freeTrial() {
        // Posting BUY_NONE and idling lets subscribers react before the free-start button is
        // tapped.
        EventBus.getDefault().post(FrontPayEvent.BUY_NONE)
        idle()
        click(popupView(R.id.idIvStartFree))
        assertTrue(FreeVip.hasFreeVip())
    }

    /** The pay page the app started, and whether it opens on VIP (else SVIP). */
    private fun payPageStarted(): Boolean {
        // Consumes the recorded intent, so a second call sees the next one.
        val pay = shadowOf(main.get()).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // single() demands exactly one extra, and that extra's boolean is the answer.
        return pay.extras!!.run { getBoolean(keySet().single()) }
    }

    /** Taps the start button (it takes one tap each half second). */
    private fun startCreate() {
        Thread.sleep(500)
        click(FragmentAi2Music.instance.viewBinding.llStartCreate)
    }

    private fun writeLyrics(description: String) {
        // Picks the third scenario label and then types the description, so the lyrics are written
        // for that scenario.
        click(lyric.labelFlow1.getChildAt(2))
        lyric.edtDescription.setText(description)
        startCreate()
        // The lyrics arrive later than the click's idle, hence a wait for the text.
        TestHost.waitUntil { music.edtLyric.text.contains(description) }
    }

    @Test
    fun homeAndMineTabs() {
        val binding = main.get().viewBinding
        assertTrue(FragmentHome.instance.isVisible)
        assertFalse(FragmentMine.instance.isVisible)
        // isShown also requires every ancestor to be visible, so the top background belongs only
        // to the Mine tab.
        click(binding.rbMine)
        assertTrue(FragmentMine.instance.isVisible && binding.mineTopBg.isShown)
        assertFalse(FragmentHome.instance.isVisible)
        click(binding.rbHome)
        assertTrue(FragmentHome.instance.isVisible && !binding.mineTopBg.isShown)
    }

    @Test
    fun homeSubTabsAndVipButton() {
        val home = FragmentHome.instance.viewBinding
        assertTrue(FragmentAi2Music.instance.isVisible && !FragmentPicture2Music.instance.isVisible)
        click(home.tvPictureToMusic)
        assertTrue(FragmentPicture2Music.instance.isVisible && !FragmentAi2Music.instance.isVisible)
        click(home.tvAiWriteMusic)
        assertTrue(FragmentAi2Music.instance.isVisible)
        click(home.ivVipPro)
        assertTrue(payPageStarted())
    }

    @Test
    fun scenarioLabelsAndQuickDescriptions() {
        val scenarios = getScenarioTypeList()
        // There is one label per scenario, and index 4 below needs at least five.
        assertEquals(scenarios.size, lyric.labelFlow1.childCount)
        click(lyric.labelFlow1.getChildAt(4))
        val label = lyric.labelFlow1.getChildAt(4).findViewById<TextView>(R.id.tv_label)
        assertEquals(scenarios[4].name, label.text.toString())
        // the quick descriptions follow the scenario (this version's lists are empty)
        assertEquals(scenarios[4].defaultDesc, (lyric.rcvTag2.adapter as FastScenarioAdapter).data)
        // Typing reaches the view model without a click, which then holds both the chosen scenario
        // and the text.
        lyric.edtDescription.setText("a quiet harbour at night")
        assertEquals(scenarios[4].name, FragmentWriteLyric.instance.viewModel.scenario)
        assertEquals("a quiet harbour at night", FragmentWriteLyric.instance.viewModel.description)
    }

    @Test
    fun creativeTutorialOpensAndCloses() {
        click(lyric.tvCreativeTutorial)
        assertTrue(popupView<View>(R.id.tv_content)!!.isShown)
        click(popupView(R.id.iv_close))
        // After closing, the content view is gone from the tree, not merely hidden.
        assertEquals(null, popupView<View>(R.id.tv_content))
    }

    @Test
    fun generateLyrics() {
        signIn()
        freeTrial()
        // Needs sign-in and the free trial first; afterwards the lyrics screen shows and stores
        // the generated text.
        writeLyrics("rain on the harbour")
        assertTrue(FragmentWriteMusic.instance.isVisible)
        assertTrue(music.edtLyric.text.contains("rain on the harbour"))
        assertEquals(music.edtLyric.text.toString(), FragmentWriteMusic.instance.viewModel.lyrics)
        assertTrue(FreeVip.hasFreeVip()) // lyrics use no creation
    }

    @Test
    fun songStylePickers() {
        click(FragmentAi2Music.instance.viewBinding.tvWriteMusic)
        // Clearing first means no selection carried in from elsewhere affects the result.
        click(music.tvRemoveAllSelected)
        val flow = music.tabContainer.labelFlow
        fun selected() = (0 until music.labelFlow2.childCount).map { music.labelFlow2.getChildAt(it).findViewById<TextView>(R.id.tv_label).text.toString() }
        click(music.rbGenre)
        // The one flow is refilled per tab; under Genre it holds one label per genre.
        assertEquals(SongStandard.genreList.size, flow.childCount)
        click(flow.getChildAt(3))
        click(flow.getChildAt(5))
        // Switching to Timbre refills the same flow, so index 2 now means timbre 2.
        click(music.rbTimbre)
        click(flow.getChildAt(2))
        // Genre 5 replaced genre 3, so only one genre is kept, and the genre comes before the
        // timbre.
        assertEquals(listOf(SongStandard.genreList[5].showName, SongStandard.timbreList[2].showName), selected())
        click(flow.getChildAt(0)) // the option with no value is no selection
        assertEquals(listOf(SongStandard.genreList[5].showName), selected())
        click(music.rbDuration)
        assertEquals(0, flow.childCount) // this version has no durations
        Thread.sleep(500) // the button takes one tap each half second
        click(music.tvRemoveAllSelected)
        assertEquals(emptyList<String>(), selected())

        // the create screen opened again starts from the first option of each list, and reports to itself
        click(music.rbGenre)
        click(flow.getChildAt(3))
        // close tears down this activity; the new controller stored in main is the one @After
        // destroys.
        close()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        click(FragmentAi2Music.instance.viewBinding.tvWriteMusic)
        // Genre 3, chosen before the rebuild, is not carried over.
        assertEquals(emptyList<String>(), selected())
        click(music.rbGenre)
        click(music.tabContainer.labelFlow.getChildAt(5))
        assertEquals(listOf(SongStandard.genreList[5].showName), selected())
    }

    @Test
    fun generateSong() {
        val user = signIn()
        freeTrial()
        click(FragmentAi2Music.instance.viewBinding.tvWriteMusic)
        // The lyrics are typed directly, skipping generation; genre index 3 is the one checked on
        // the server.
        music.edtLyric.setText("[verse]\nlights on the water\nwind in the sails")
        click(music.rbGenre)
        click(music.tabContainer.labelFlow.getChildAt(3))
        startCreate()
        // Waits until the server has stored a song for this user.
        TestHost.waitUntil { server.getSongs(user.id).isNotEmpty() }
        val song = server.getSongs(user.id)[0]
        val taskId = song["taskId"].asString
        // The stored song carries the id of the last task the server received, the genre's value
        // rather than its shown name, and the lyrics exactly as typed.
        assertEquals(server.songTasks.last().taskId, taskId)
        assertEquals(SongStandard.genreList[3].strValue, song["genre"].asString)
        assertEquals(music.edtLyric.text.toString(), song["lyrics"].asString)
        assertFalse(FreeVip.hasFreeVip())
        TestHost.waitUntil { main.get().viewBinding.topContainer.childCount > 0 } // the bar telling the song is on its way
        // The Mine list picks up the new task id without any manual refresh.
        TestHost.waitUntil { (FragmentMine.instance.viewBinding.rcvAllMusic.adapter as MusicListAdapter).data.any { it.taskId == taskId } }
    }

    @Test
    fun regenerateLyrics() {
        // There is no sign-in here: regeneration works from the scenario and description set on
        // the lyric screen, replacing the typed lines.
        click(lyric.labelFlow1.getChildAt(2))
        lyric.edtDescription.setText("sun over the sea")
        click(FragmentAi2Music.instance.viewBinding.tvWriteMusic)
        music.edtLyric.setText("my own lines")
        click(music.tvReCreateLyric)
        TestHost.waitUntil { music.edtLyric.text.contains("sun over the sea") }
        assertEquals(music.edtLyric.text.toString(), FragmentWriteMusic.instance.viewModel.lyrics)
    }

    @Test
    fun creationNeedsSignInVipAndUsesLeftToday() {
        startCreate()
        assertNotNull(popupView(R.id.tv_login))
        signIn()
        startCreate()
        // Signed in without VIP, the pay page opens on VIP.
        assertTrue(payPageStarted())

        // a VIP with 20 uses today: a toast and the SVIP plan
        UserCache.saveVipInfo(VipInfoBean(0, 30, 30))
        repeat(20) { VipTimeLimit.updateVipUseTimes() }
        startCreate()
        assertNotNull(ShadowToast.getLatestToast())
        // The toast appears, and the pay page that started opens on SVIP, so the result is false.
        assertFalse(payPageStarted())
    }
}
