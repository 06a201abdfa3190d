/*
 * Robolectric tests that walk the launch screens: the splash consent dialog, the about and web
 * pages, the guide and the launch ad, against the shared test server. Every activity is opened
 * through `open`, which records its controller in `opened` so that `close` can tear it down after
 * each test. After each open and click the main looper is idled, so work posted on the main thread
 * runs before the assertions. Work that finishes off the main thread is awaited with
 * TestHost.waitUntil. The app config LiveData is reached by reflection and cleared before each
 * test, because its singleton holder lives across tests.
 */
package com.meldanix.museai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData
import com.lxj.xpopup.impl.LoadingPopupView
import com.meldanix.museai.data.cache.AppCacheKt
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.response.AppConfigBean
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.others.AboutAppActivity
import com.meldanix.museai.others.AppWebActivity
import com.meldanix.museai.splash.GuideActivity
import com.meldanix.museai.splash.SplashActivity
import com.meldanix.museai.splash.SplashAdActivity
import com.meldanix.museai.splash.UserPolicyDialog
import com.meldanix.museai.thirdPart.ad.TTAdInitManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** J2-J7: the privacy policy, web pages, the start after consent, the next screen, the launch ad and the guide. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /**
     * The shared test server; j4 uses it to check that the user the app cached is the one the
     * server issued the token to.
     */
    private val server = TestHost.server()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity a test opened; each is paused, stopped and destroyed
     * afterwards so no activity carries over into the next test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The app config as a fresh process holds it: none yet (the singleton outlives each test). */
    @Suppress("UNCHECKED_CAST")
    private val config = AppUserAndConfig::class.java.getDeclaredField("appConfigLiveData")
        .apply { isAccessible = true }.get(AppUserAndConfig.getInstance()) as MutableLiveData<AppConfigBean?>

    /**
     * Clearing the value makes later `config.value != null` waits mean that a new config has
     * actually arrived in this test.
     */
    @Before
    fun freshProcess() {
        config.value = null
    }

    /**
     * Runs in the order the activities were opened.
     */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup, so a setup that throws is still torn down; the idle
     * afterwards runs anything posted during create, start and resume, such as the consent dialog.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Looks the view up from the decor view, so views inside dialogs attached to the activity
     * window are found too.
     */
    private fun click(activity: Activity, id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Drains the queue of started intents until one targets `cls`; earlier intents are consumed
     * and lost, and null comes back when the queue empties without a match.
     */
    private fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /**
     * Consent given through the dialog's agree button, as a user does on first launch.
     */
    private fun agree(): SplashActivity = open(SplashActivity::class.java).also { click(it, R.id.tv_agree) }

    @Test
    fun j2_policyDialogOnFirstLaunch_agreeStartsTheApp_refuseCloses() {
        // With no consent stored, refusing finishes the splash and leaves the flag at its default
        // false.
        val refused = open(SplashActivity::class.java)
        click(refused, R.id.tv_disagree)
        assertTrue(refused.isFinishing)
        assertFalse(getMMKVData(AppCacheKt.IsAgreePrivacy, false))

        val splash = open(SplashActivity::class.java)
        // The dialog's text view sits two levels inside the UserPolicyDialog view, which proves
        // the consent dialog is what appeared.
        assertTrue(splash.window.decorView.findViewById<View>(R.id.tv_content).parent.parent is UserPolicyDialog)
        click(splash, R.id.tv_agree)
        assertTrue(getMMKVData(AppCacheKt.IsAgreePrivacy, false))
        // Agreeing puts the loading popup on the splash window and has already completed the ad
        // SDK init with a true result.
        assertTrue(LoadingDialog.loadingPopupView!!.parent === splash.window.decorView)
        assertEquals(true, TTAdInitManager.getInstance().initResult.value)
    }

    @Test
    fun j3_aboutLinkOpensTheWebPage() {
        click(open(AboutAppActivity::class.java), R.id.tv_privacy)
        val intent = started(AppWebActivity::class.java)!!
        // `single()` fails unless the intent has exactly one extra, so the test needs no key name
        // to read the address.
        val url = intent.extras!!.run { getString(keySet().single()) }!!
        val page = open(AppWebActivity::class.java, intent)
        assertTrue(page.findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled)
        // the page reads the address it was given; a hidden address is no http(s) one here, so it closes
        assertTrue(ShadowLog.getLogs().any { it.msg.contains(url) })
        assertTrue(page.isFinishing)
    }

    @Test
    fun j4_afterConsentDeviceUserAndConfigLoadFromTheServer() {
        // Consent triggers the device user sign-in and the config fetch; the wait ends when the
        // config LiveData is filled.
        agree()
        TestHost.waitUntil { config.value != null }
        val user = UserCache.getUserInfoBean()!!
        assertEquals(user.id, server.findUserByToken(UserCache.getToken()).id)
        assertEquals("1", config.value!!.openAd)
    }

    @Test
    fun j4_loadingPopupAskedForTwiceAtOnceShowsOnceAndCloses() {
        // Two show calls in a row followed by one dismiss: if the second call had added another
        // popup, dismiss would leave one behind on the decor view.
        val screen = open(AboutAppActivity::class.java)
        LoadingDialog.showDefaultLoadingDialog(screen, "")
        LoadingDialog.showDefaultLoadingDialog(screen, "")
        shadowOf(Looper.getMainLooper()).idle()
        LoadingDialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = screen.window.decorView as ViewGroup
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it) is LoadingPopupView })
    }

    @Test
    fun j5_configArrival_guideOnFirstLaunch_adAfterwards() {
        // First launch: once the config arrives the splash finishes and starts the guide, and the
        // first-launch flag is stored as false.
        val first = agree()
        TestHost.waitUntil { first.isFinishing }
        assertNotNull(started(GuideActivity::class.java))
        assertFalse(getMMKVData(AppCacheKt.FirstLaunch, true))

        // Reset as a new process would have it, so the second splash waits for a fresh config and,
        // with the first-launch flag now false, goes to the launch ad.
        config.value = null
        val second = open(SplashActivity::class.java)
        TestHost.waitUntil { second.isFinishing }
        assertNotNull(started(SplashAdActivity::class.java))
    }

    @Test
    fun j6_launchAdFailsThenMain() {
        // Initialises the post-consent services directly instead of going through the dialog.
        MeldaNixMusic.getInstance().initAfterAgreePrivacy()
        val ad = open(SplashAdActivity::class.java)
        TestHost.waitUntil { ad.isFinishing }
        assertNotNull(started(MainActivity::class.java))
    }

    @Test
    fun j7_guideAsksStoragePermissionThenMainOpensPictureTab() {
        val guide = open(GuideActivity::class.java)
        // The start button shows the permission dialog, whose request button asks the system for
        // storage permission.
        click(guide, R.id.start_activity)
        click(guide, R.id.tv_request)
        val request = shadowOf(guide).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A result array of zeros is all PERMISSION_GRANTED, matching the grant made on the shadow
        // application.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.isFinishing)
        // MainActivity is told through its extra that permission was granted.
        assertTrue(started(MainActivity::class.java)!!.getBooleanExtra(MainActivity.EXTRA_IS_GRANTED, false))
    }
}
