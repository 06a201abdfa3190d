/*
 * Robolectric tests for the Mine tab and the pages reached from it, run against the test server. A
 * test signs in the same way the app does after a login response, then saves songs through the
 * app's own request layer. Mine is opened inside a fresh MainActivity with `mine`, and the
 * assertions run on FragmentMine's binding. Because the server, network callbacks and list loading
 * are asynchronous, each check waits with TestHost.waitUntil; the helpers `item` and `click` also
 * wait until their view exists. `opened` keeps every controller so that `closeActivities` destroys
 * them after each test.
 */
package com.meldanix.museai

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.allViews
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.AppLoginRequest
import com.meldanix.museai.data.net.app.response.LoginResponse
import com.meldanix.museai.databinding.FragmentMineBinding
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.create.lyric.viewmodel.Ai2SongViewModel
import com.meldanix.museai.home.mine.FragmentMine
import com.meldanix.museai.home.mine.UserInfoActivity
import com.meldanix.museai.home.mine.adapter.MusicListAdapter
import com.meldanix.museai.others.AboutAppActivity
import com.meldanix.museai.others.AppWebActivity
import com.meldanix.museai.others.ComplaintsReportActivity
import com.meldanix.museai.others.FeedbackActivity
import com.meldanix.museai.others.ShareLogActivity
import com.meldanix.museai.pay.PayActivity
import com.meldanix.museai.play.DownloadUtil
import com.meldanix.museai.play.MusicRefresh
import com.meldanix.museai.play.PlayMusicActivity
import com.meldanix.museai.services.RefreshUserObserver
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.setting.SettingActivity
import com.meldanix.museai.thirdPart.um.OauthInfo
import java.time.Duration
import org.beldaria.slog.logD
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * J21-J31: Mine, its song lists, settings, account, complaint, about and logs, against the replacement server.
 * Signed in as the app is after a login response: /auth/thirdPart through AppRequest, then UserCache.saveUserInfo;
 * songs saved through the app's API (AppRequest.addMusicInfo, or Ai2SongViewModel on the free trial).
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Songs saved by `addSong` point at this file on the test server, which is the address the
     * download test expects in the DownloadManager request.
     */
    private val server = TestHost.server()
    private val audio = server.baseUrl + "files/song.wav"

    /**
     * The login callback arrives asynchronously, so the wait polls the captured response before it
     * is stored as the signed-in user.
     */
    private fun signIn(openId: String): LoginResponse {
        var user: LoginResponse? = null
        val info = OauthInfo().apply { this.openId = openId; name = "Name $openId" }
        AppRequest.instance.requestData({ loginByThirdPart(AppLoginRequest("wx", info)) }, { user = it })
        TestHost.waitUntil { user != null }
        UserCache.saveUserInfo(user!!, true)
        return user!!
    }

    /**
     * Passing a null audio address saves a song still in progress; j22 expects such a song in the
     * in-progress list only.
     */
    private fun addSong(taskId: String, audioUrl: String? = audio) {
        // Stays null until the request's callback fires, whatever the result, so the wait covers
        // both outcomes.
        var saved: Boolean? = null
        AppRequest.instance.requestBoolean({ addMusicInfo(SaveMusicInfo(null, taskId, "song $taskId", audioUrl = audioUrl)) }, { saved = it })
        TestHost.waitUntil { saved != null }
    }

    /**
     * The server's stored entries for that user, read as JSON-like objects by key.
     */
    private fun songs(user: LoginResponse) = server.getSongs(user.id)

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Setup runs create, start and resume before the controller is recorded for teardown.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().also { opened += it }.get()

    @After
    fun closeActivities() = opened.forEach { it.pause().stop().destroy() }

    /** Mine as a user opens it (MainActivity, Mine tab); Mine is one fragment for the app: taken off an older activity first. */
    private fun mine(block: (MainActivity, FragmentMineBinding) -> Unit) {
        // A fragment cannot be added to a second manager while it is still attached to the first,
        // so the shared instance is removed from any earlier activity. Allowing state loss is
        // needed because that activity may already be stopped.
        FragmentMine.instance.takeIf { it.isAdded }?.let { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        val activity = open(MainActivity::class.java)
        // Tapping the Mine radio button switches MainActivity to the Mine fragment before the
        // block reads its binding.
        activity.findViewById<View>(R.id.rb_mine).performClick()
        block(activity, FragmentMine.instance.viewBinding)
    }

    /**
     * The adapter of the all-songs list; its `data` is the list the fragment loaded.
     */
    private fun all(b: FragmentMineBinding) = b.rcvAllMusic.adapter as MusicListAdapter

    private fun item(b: FragmentMineBinding, taskId: String): View {
        var view: View? = null
        TestHost.waitUntil {
            // While the song is not loaded yet, indexOfFirst gives -1 and no holder exists, so the
            // loop keeps polling until the row is bound.
            view = b.rcvAllMusic.findViewHolderForAdapterPosition(all(b).data.indexOfFirst { it.taskId == taskId })?.itemView
            view != null
        }
        return view!!
    }

    /**
     * Consumes the activity's next started intent; fails if nothing was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    /** Clicks the view (of a popup, too) once it is there. */
    private fun Activity.click(match: (View) -> Boolean) {
        var view: View? = null
        TestHost.waitUntil { view = window.decorView.allViews.lastOrNull(match); view != null }
        view!!.performClick()
    }

    private fun Activity.click(text: String) = click { it is TextView && it.text.toString() == text }

    private fun Activity.click(id: Int) = click { it.id == id }

    @Test
    fun j21ProfileVipCardAndEmptyListGoHome() {
        // Signed out, Mine shows the log-in-now prompt.
        mine { _, b -> assertEquals(View.VISIBLE, b.tvLoginNow.visibility) }
        val user = signIn("j21")
        mine { activity, b ->
            assertEquals(user.userName, b.tvUserName.text.toString())
            assertEquals(View.GONE, b.tvLoginNow.visibility)
            // The VIP card opens the pay page, and the empty list's create button switches back to
            // the Home tab.
            b.iclVipState.root.performClick()
            assertEquals(PayActivity::class.java.name, started(activity))
            all(b).emptyLayout!!.findViewById<View>(R.id.ll_start_create).performClick()
            assertTrue(activity.findViewById<RadioButton>(R.id.rb_home).isChecked)
        }
    }

    @Test
    fun j22MySongsAllAndInProgress() {
        signIn("j22")
        addSong("made")
        addSong("making", null)
        mine { _, b ->
            TestHost.waitUntil { all(b).data.size == 2 }
            val working = b.rcvWorkMusic.adapter as MusicListAdapter
            TestHost.waitUntil { working.data.map { it.taskId } == listOf("making") }
            // Tab 1 swaps which list is visible.
            b.musicTab.getTabAt(1)!!.select()
            assertEquals(View.VISIBLE, b.rcvWorkMusic.visibility)
            assertEquals(View.GONE, b.rcvAllMusic.visibility)
        }
    }

    @Test
    fun j23OpenReadySongOrFinishOneInProgress() {
        val user = signIn("j23")
        // One free creation lets Ai2SongViewModel create a song on the free trial, adding a
        // second, unfinished song next to "made".
        FreeVip.saveNewFreeVip(1)
        val create = Ai2SongViewModel().apply { lyrics = "hello there\nsing along" }
        create.createSong(mutableListOf(), false)
        addSong("made")
        TestHost.waitUntil { songs(user).size == 2 }
        // The generated song is the entry the server holds with no audio address yet.
        val making = songs(user).first { it["audioUrl"] == null }["taskId"].asString
        mine { activity, b ->
            item(b, "made").performClick()
            assertEquals(PlayMusicActivity::class.java.name, started(activity))
            // The tap on the unfinished song is made only after the server task reports status 2.
            // The tap then fills in its audio address, opens the player on that song and empties
            // the work list.
            TestHost.waitUntil { server.songTasks.first { it.taskId == making }.status() == 2 }
            item(b, making).performClick()
            TestHost.waitUntil { songs(user).first { it["taskId"].asString == making }["audioUrl"] != null }
            assertEquals(PlayMusicActivity::class.java.name, started(activity))
            assertEquals(making, PlayMusicActivity.selectMusicInfo!!.taskId)
            assertTrue((b.rcvWorkMusic.adapter as MusicListAdapter).data.isEmpty())
        }
    }

    @Test
    fun j24SongMenuRenameDownloadDeleteAndShare() {
        val user = signIn("j24")
        addSong("song")
        mine { activity, b ->
            fun menu(action: String) {
                item(b, "song").findViewById<View>(R.id.iv_menu).performClick()
                activity.click(action)
            }
            menu(MusicListAdapter.ACTION_RENAME)
            // The rename dialog's field is the newest EditText in the window.
            activity.window.decorView.allViews.filterIsInstance<EditText>().last().setText("new name")
            activity.click(R.id.tv_confirm)
            // The rename is checked both on the server and in the list the fragment shows.
            TestHost.waitUntil { songs(user)[0]["name"].asString == "new name" && all(b).data[0].name == "new name" }

            menu(MusicListAdapter.ACTION_DOWNLOAD)
            // Download first asks for storage permission through the app's dialog; granting it
            // lets the app enqueue the request with DownloadManager.
            activity.click(R.id.tv_request)
            val asked = shadowOf(activity).lastRequestedPermission
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            // The newest enqueued request is the one this download made.
            val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
            assertEquals(Uri.parse(audio), request.uri)
            // the system finishes it; the app's receiver lets itself go a second later
            activity.sendBroadcast(Intent(DownloadUtil.Constants.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadUtil.Constants.EXTRA_DOWNLOAD_ID, downloads.requestCount - 1L))
            // The completion toast ends with the request's description.
            TestHost.waitUntil { ShadowToast.getTextOfLatestToast()?.endsWith(request.description.toString()) == true }
            // Lets the receiver's delayed unregistration run before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            item(b, "song").findViewById<View>(R.id.iv_share).performClick()
            // Share opens a dialog that must be closed before the next menu tap.
            activity.click(R.id.iv_close_dialog)

            menu(MusicListAdapter.ACTION_DELETE)
            activity.click(R.id.tv_confirm)
            // Deleting after confirmation empties both the server's list and the adapter.
            TestHost.waitUntil { songs(user).isEmpty() && all(b).data.isEmpty() }
        }
    }

    @Test
    fun j25ListsAndHeaderFollowEvents() {
        // Mine is already open before sign-in, so the header and list can change only through the
        // refresh calls below.
        mine { _, b ->
            signIn("j25")
            addSong("song")
            // The header is checked right after this call, with no wait, so the refresh reaches
            // the fragment synchronously.
            RefreshUserObserver.updateRefreshUser()
            assertEquals("Name j25", b.tvUserName.text.toString())
            // The EventBus refresh makes the all list reload from the server.
            EventBus.getDefault().post(MusicRefresh.UpdateAll())
            TestHost.waitUntil { all(b).data.map { it.taskId } == listOf("song") }
        }
    }

    @Test
    fun j26SettingsRowsOpenTheirPages() {
        signIn("j26")
        mine { activity, b ->
            b.ivSetting.performClick()
            assertEquals(SettingActivity::class.java.name, started(activity))
        }
        // Opened separately, because `started` only read the intent.
        val settings = open(SettingActivity::class.java)
        val rows = mapOf(
            R.id.rll_user_manager to UserInfoActivity::class.java, R.id.ll_feedback to FeedbackActivity::class.java,
            R.id.ll_service to FeedbackActivity::class.java, R.id.rll_complaints_report to ComplaintsReportActivity::class.java,
            R.id.ll_about to AboutAppActivity::class.java
        )
        // The account row shows for the signed-in user and is GONE after a user refresh.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rll_user_manager).visibility)
        rows.forEach { (row, page) ->
            settings.findViewById<View>(row).performClick()
            assertEquals(page.name, started(settings))
        }
        RefreshUserObserver.updateRefreshUser()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rll_user_manager).visibility)
    }

    @Test
    fun j27LogOutAndDeleteAccount() {
        // confirmed, the session ends and the app is back on its device user
        fun leave(button: Int, user: LoginResponse) {
            // Shows the page, checks the user id on it, taps the button and confirms with the
            // system OK text. It then waits until the page has finished and the cached user is of
            // type 0 again.
            val page = open(UserInfoActivity::class.java)
            assertEquals(user.userId, page.findViewById<TextView>(R.id.tv_user_id).text.toString())
            page.click(button)
            page.click(page.getString(android.R.string.ok))
            TestHost.waitUntil { page.isFinishing && UserCache.getUserInfoBean()?.userType == 0 }
        }
        val user = signIn("j27")
        leave(R.id.tv_log_out, user)
        // After logging out the old token no longer maps to a user; after unregistering the user
        // is gone from the server.
        assertNull(server.findUserByToken(user.token))
        val other = signIn("j27b")
        leave(R.id.tv_un_register, other)
        assertFalse(server.users.any { it.id == other.id })
    }

    @Test
    fun j28ComplaintSent() {
        val page = open(ComplaintsReportActivity::class.java)
        val send = page.findViewById<View>(R.id.ll_start_create)
        // The third complaint label is selected.
        val label = page.findViewById<ViewGroup>(R.id.label_flow1).getChildAt(2)
        label.performClick()
        page.findViewById<EditText>(R.id.edt_description).setText("too loud")
        page.findViewById<EditText>(R.id.edt_phone).setText("13800138000")
        // With the number typed first, the send button stays disabled.
        assertFalse(send.isEnabled)
        // the phone pattern is a hidden string: the number this build's pattern accepts
        val phone = ComplaintsReportActivity::class.java.getDeclaredField("PHONE_REGEX").apply { isAccessible = true }
        // A static field, so the value is read with a null receiver; once it is the phone text,
        // every field is accepted and send is enabled.
        page.findViewById<EditText>(R.id.edt_phone).setText(phone.get(null) as String)
        assertTrue(send.isEnabled)
        send.performClick()
        TestHost.waitUntil { page.isFinishing }
        val sent = server.feedback.last()
        assertEquals("too loud", sent.content)
        // The sent type is the text of the label that was tapped.
        assertEquals(label.findViewById<TextView>(R.id.tv_complain_type).text.toString(), sent.feedType)
    }

    @Test
    fun j29j30FeedbackAndAboutPages() {
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(feedback.isFinishing)
        val about = open(AboutAppActivity::class.java)
        // The about page fills in a version, and its agreement link opens the web page.
        assertTrue(about.findViewById<TextView>(R.id.tv_app_version).text.isNotEmpty())
        about.findViewById<View>(R.id.tv_agreement).performClick()
        assertEquals(AppWebActivity::class.java.name, started(about))
    }

    @Test
    fun j31AvatarTappedThriceSharesALogFile() {
        // Writes a line so the log file has known content to look for.
        logD("for the log file")
        mine { activity, b ->
            repeat(3) { b.ivAvatar.performClick() }
            assertEquals(ShareLogActivity::class.java.name, started(activity))
        }
        val page = open(ShareLogActivity::class.java)
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.log_list_view)
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started intent is a chooser that wraps the real share intent under EXTRA_INTENT.
        val shared = shadowOf(page).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Exactly one extra of the share intent is a Uri, the shared file.
        val uri = shared.extras!!.keySet().map { shared.extras!!.get(it) }.filterIsInstance<Uri>().single()
        assertEquals("${page.packageName}.fileprovider", uri.authority)
        // The Uri goes through the app's FileProvider, and reading it back yields the logged line.
        assertTrue(page.contentResolver.openInputStream(uri)!!.reader().readText().contains("for the log file"))
    }
}
