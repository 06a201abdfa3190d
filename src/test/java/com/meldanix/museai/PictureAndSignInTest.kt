/*
 * Robolectric tests that drive the picture tab of MainActivity end to end against the shared test
 * server: picking device pictures, reordering and deleting them, making a song from them, and
 * signing in with WeChat. Each test instance builds MainActivity and switches to the picture tab
 * in its initializer, so every test starts there, and close() takes the activity down afterwards.
 * A test first seeds the device with devicePictures, which registers DeviceMedia as the media
 * provider. It then calls signIn, whose taps go through the add button's sign-in popup, and
 * openPicker, which answers the storage permission request and builds the PictureSelectActivity
 * the app started. Every click idles the main looper so posted work and popups settle before the
 * next step, and the selection is read back from PicSelectExt.selectedItems.
 */
package com.meldanix.museai

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.MediaColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.AppBackend
import com.google.gson.Gson
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.event.FrontPayEvent
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.create.FragmentHome
import com.meldanix.museai.home.create.picture.FragmentPicture2Music
import com.meldanix.museai.home.mine.FragmentMine
import com.meldanix.museai.picture.PicSelectExt
import com.meldanix.museai.picture.PictureSelectActivity
import com.meldanix.museai.picture.adapter.SelectPicAdapter
import com.meldanix.museai.thirdPart.um.RemoveOldOauthListener
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.Random
import javax.imageio.ImageIO

/** J17-J20: picking pictures, removing and reordering them, a song from pictures, signing in. */
@RunWith(RobolectricTestRunner::class)
class PictureAndSignInTest {
    /**
     * Started once for the whole run by TestHost; the tests use it to look users and songs up on
     * the server side.
     */
    private val server = TestHost.server()
    /**
     * setup() takes MainActivity through create, start and resume; close() ends this same
     * controller after each test.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter, not a stored value, so each read fetches the binding of whatever
     * FragmentPicture2Music.instance exists at that moment.
     */
    private val picture get() = FragmentPicture2Music.instance.viewBinding

    init {
        // Runs work posted during start-up before the first tap; the tap below then switches to
        // the picture tab that every test begins on.
        idle()
        click(FragmentHome.instance.viewBinding.tvPictureToMusic)
    }

    @After
    fun close() {
        // Takes the activity down in lifecycle order and idles, so anything posted on the way runs
        // within this test.
        main.pause().stop().destroy()
        idle()
    }

    /**
     * Advances the paused main looper by 100 ms of its own clock and runs every task due by then,
     * delayed ones included; every tap below goes through it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Looks the id up under the activity's decor view; the tests read null as that popup not
     * showing.
     */
    private fun <T : View> popupView(id: Int): T? = main.get().window.decorView.findViewById(id)

    private fun click(view: View?) {
        // A control that was not found fails here with a NullPointerException, which is how a
        // missing popup shows up in a test.
        view!!.performClick()
        idle()
    }

    private fun clickItem(list: RecyclerView, position: Int, childId: Int = View.NO_ID) {
        // Throws when no holder is bound at that position, such as a row not laid out; childId
        // picks a control inside the row, and NO_ID taps the row itself.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        click(if (childId == View.NO_ID) item else item.findViewById(childId))
    }

    /** Device set-up: PNG pictures of these colours, with the media store that lists them. */
    private fun devicePictures(vararg colours: Int): List<File> {
        // Fixed seed 7, so every run writes the same pixels and so the same file bytes, which
        // songFromPictures compares.
        val random = Random(7)
        val files = colours.mapIndexed { i, colour ->
            val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
            // Flips the low four bits of each channel at random: colour 0x203040 with noise
            // 0x0A0503 gives 0x2A3543, so pictures of one colour still differ pixel by pixel.
            for (x in 0 until 32) for (y in 0 until 32) image.setRGB(x, y, colour xor (random.nextInt() and 0x0F0F0F))
            // Written as PNG files named picture0.png, picture1.png and so on in the app's cache
            // directory.
            File(RuntimeEnvironment.getApplication().cacheDir, "picture$i.png").also { ImageIO.write(image, "png", it) }
        }
        // Registers DeviceMedia under the media store authority "media" and hands it the files, so
        // queries there list exactly these pictures in this order.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media").files = files
        return files
    }

    /** J20 as the user does it, with the WeChat app on the device. */
    private fun signIn(): AppBackend.User {
        // A package named com.tencent.mm makes the WeChat app present on the device for the login
        // popup.
        shadowOf(main.get().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // While signed out, this tap brings up the sign-in popup; the agreement box is ticked
        // before the login control is tapped.
        click(picture.llAddPic)
        click(popupView(R.id.cb_agree))
        click(popupView(R.id.tv_login))
        // Sign-in finishes on the app's network threads, so the test waits on the cached login
        // state and then finds the same user on the server by the token the app stored.
        TestHost.waitUntil { UserCache.isUserLogin() }
        return server.findUserByToken(UserCache.getToken())
    }

    /** A tap on the add button, which takes no second tap within 500 ms. */
    private fun tapAdd() {
        // Sleeping the full 500 ms in real time lets this tap through even right after signIn's
        // tap on the same button.
        Thread.sleep(500)
        click(picture.llAddPic)
    }

    /**
     * Takes the next intent the activity started and fails unless it targets
     * PictureSelectActivity; Robolectric does not launch it, so openPicker builds it from this
     * intent.
     */
    private fun startedPicker() = shadowOf(main.get()).nextStartedActivity!!.also {
        assertEquals(PictureSelectActivity::class.java.name, it.component!!.className)
    }

    /** The add button, through the storage permission (explained, asked for, allowed), to the picker with its pictures. */
    private fun openPicker(): PictureSelectActivity {
        tapAdd()
        // The explanation popup's tv_request goes on to the system permission request.
        click(popupView(R.id.tv_request))
        // Robolectric records the request instead of showing a dialog; the test grants every
        // permission in it and then delivers the result itself.
        val request = shadowOf(main.get()).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // An IntArray of zeros means every permission granted, since PERMISSION_GRANTED is 0.
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle()
        // Built from the started intent so the picker gets the extras the app passed; setup() runs
        // it to resumed.
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, startedPicker()).setup().get()
        // The grid has rows only once the picker's load has come back, so the test waits instead
        // of tapping at once.
        TestHost.waitUntil { picker.viewBinding.rcvAllPic.childCount > 0 }
        return picker
    }

    /**
     * The current selection as file paths, in its present order, after any moves and deletes.
     */
    private fun selectedPaths() = PicSelectExt.selectedItems.map { it.realPath }

    @Test
    fun pickUpToSixPictures() {
        // Colours 0x203040 times 1 to 7: seven pictures, one more than the picker lets the user
        // choose.
        val files = devicePictures(*IntArray(7) { 0x203040 * (it + 1) })
        signIn()
        val picker = openPicker()
        val all = picker.viewBinding.rcvAllPic
        assertEquals(7, all.adapter!!.itemCount)
        // Taps all seven in order; the assertion shows the seventh is not added and the first six
        // stay in tap order.
        for (i in 0 until 7) clickItem(all, i)
        assertEquals(files.take(6).map { it.path }, selectedPaths())
        // tvNext closes the picker and hands the six to the picture tab, where the selected strip
        // takes the add button's place.
        click(picker.viewBinding.tvNext)
        assertTrue(picker.isFinishing)
        assertTrue(picture.rcySelectedFragment.isShown && !picture.llAddPic.isShown)
        assertEquals(6, picture.rcvPic.adapter!!.itemCount)
    }

    @Test
    fun removeAndReorderPictures() {
        val files = devicePictures(0xC82828, 0x3CA046, 0x325AC8).map { it.path }
        signIn()
        val picker = openPicker()
        for (i in 0 until 3) clickItem(picker.viewBinding.rcvAllPic, i)
        // Lets the selected strip lay out its three rows, so holders at positions 0 and 1 exist.
        idle()
        // drag the first picked picture onto the second, then delete the third, in the picker
        val strip = picker.viewBinding.rcvSelectedPic
        val first = strip.findViewHolderForAdapterPosition(0)!!
        val second = strip.findViewHolderForAdapterPosition(1)!!
        (strip.adapter as SelectPicAdapter).draggableModule.itemTouchHelperCallback.onMoved(strip, first, 0, second, 1, 0, 0)
        assertEquals(listOf(files[1], files[0], files[2]), selectedPaths())
        // Removes files[2]; the result is checked only after tvNext hands the selection back.
        clickItem(strip, 2, R.id.iv_delete)
        click(picker.viewBinding.tvNext)
        assertEquals(listOf(files[1], files[0]), selectedPaths())
        // delete both on the picture tab: the add button comes back, and opens the picker without asking again
        clickItem(picture.rcvPic, 0, R.id.iv_delete)
        idle()
        clickItem(picture.rcvPic, 0, R.id.iv_delete)
        assertTrue(picture.llAddPic.isShown && !picture.rcySelectedFragment.isShown)
        tapAdd()
        // Storage was granted in openPicker, so no explanation popup appears and the picker starts
        // straight away.
        assertNull(popupView(R.id.tv_request))
        startedPicker()
    }

    @Test
    fun songFromPictures() {
        val files = devicePictures(0xC82828, 0x325AC8)
        val user = signIn()
        // Posting BUY_NONE on the EventBus brings up the offer popup whose idIvStartFree control
        // starts the free creation.
        EventBus.getDefault().post(FrontPayEvent.BUY_NONE) // the new user's free creation
        idle()
        click(popupView(R.id.idIvStartFree))
        val picker = openPicker()
        for (i in 0 until 2) clickItem(picker.viewBinding.rcvAllPic, i)
        click(picker.viewBinding.tvNext)
        click(picture.llStartCreate)
        // The app makes the song on its network threads, so the test waits until the server holds
        // it.
        TestHost.waitUntil { server.getSongs(user.id).isNotEmpty() }
        val song = server.getSongs(user.id)[0]
        // The server keeps images as a JSON array inside a string field, so that string is parsed
        // a second time here.
        val images = Gson().fromJson(song.get("images").asString, Array<String>::class.java).toList()
        // Each picture must arrive as the standard Base64 of its file bytes, in the order picked;
        // the fixed seed keeps those bytes the same every run.
        assertEquals(files.map { Base64.getEncoder().encodeToString(it.readBytes()) }, images)
        // The lyrics are also the failure message, so a failing run shows what came back.
        assertTrue(song.get("lyrics").asString, song.get("lyrics").asString.contains("Picture 2"))
        // Making this song used up the free creation.
        assertFalse(FreeVip.hasFreeVip())
    }

    @Test
    fun signInWithWeChat() {
        val user = signIn()
        // userType 1 is the server's mark for a third-party sign-in, as against 0 for a device
        // user.
        assertEquals(1, user.userType)
        assertNull(popupView(R.id.tv_login))
        val mine = FragmentMine.instance.viewBinding
        assertEquals(user.userName, mine.tvUserName.text.toString())
        assertFalse(mine.tvLoginNow.isShown)
        assertNotNull(UserCache.getUserInfoBean())

        // WeChat cancels the removal of an old authorization: the sign-in goes on
        val removed = runBlocking { withTimeout(1000) { suspendCancellableCoroutine { RemoveOldOauthListener(it).onCancel(null, 0) } } }
        assertFalse(removed)
    }
}

/** The device's media store (test set-up): a row for each picture file, in the columns asked for. */
class DeviceMedia : ContentProvider() {
    /**
     * Set by devicePictures after Robolectric creates the provider; while empty, queries return
     * cursors with no rows.
     */
    var files = listOf<File>()

    /**
     * Ignores selection, arguments and sort order: every query gets all files, in list order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // Ids run 1, 2, 3 from i + 1, and DATE_ADDED is in seconds, so lastModified's
            // milliseconds are divided by 1000: 5 500 ms gives 5. Every row is a 32 by 32 PNG in
            // one bucket.
            files.forEachIndexed { i, file ->
                val row = mapOf(
                    MediaColumns._ID to i + 1L, MediaColumns.DATA to file.path, MediaColumns.MIME_TYPE to "image/png",
                    MediaColumns.WIDTH to 32, MediaColumns.HEIGHT to 32, MediaColumns.SIZE to file.length(),
                    MediaColumns.BUCKET_ID to 1L, MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
                    MediaColumns.DISPLAY_NAME to file.name, MediaColumns.DATE_ADDED to file.lastModified() / 1000
                )
                // Values follow the projection's order; a requested column missing from the map
                // gets null.
                addRow(projection!!.map { row[it] })
            }
        }

    /**
     * Read-only: inserts give null, and deletes and updates change nothing and report 0 rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
