/*
 * Robolectric tests of the paid flows: the pay page and its plans, orders that stay unpaid or are
 * marked paid on the server, the front pay page shown by the guide, the free trial, and the daily
 * use limit. Sign-in calls the login API directly and saves the answer in UserCache, as the app
 * does. Pages are reached the way the app reaches them: `started` takes the intent an activity
 * launched and builds that target from it. A WeChat pay answer is handed to WXPayEntryActivity,
 * and the app checks the order with the server before granting anything.
 */
package com.meldanix.museai

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.cache.VipTimeLimit
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.AppLoginRequest
import com.meldanix.museai.data.net.app.request.PriceListRequest
import com.meldanix.museai.data.net.app.response.LoginResponse
import com.meldanix.museai.pay.FrontPayActivity
import com.meldanix.museai.pay.PayActivity
import com.meldanix.museai.pay.adapter.PayPriceAdapter
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.services.works.UpLoadMusicInfoWork
import com.meldanix.museai.services.works.WorkUploadClient
import com.meldanix.museai.splash.GuideActivity
import com.meldanix.museai.thirdPart.um.OauthInfo
import com.meldanix.museai.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J8, J32-J34: the pay page, buying VIP (unpaid, and paid by the test's own markOrderPaid), the front pay page, the free trial and the daily limit. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val server = TestHost.server()

    /** Signs in as the app does after a login answer: the server's /auth/thirdPart response saved by UserCache. */
    private fun signIn(): LoginResponse {
        val info = OauthInfo().apply { openId = "pay-${System.nanoTime()}"; name = "Payer" }
        val user = runBlocking { AppRequest.instance.api.loginByThirdPart(AppLoginRequest("wx", info)) }!!.data!!
        UserCache.saveUserInfo(user, true)
        return user
    }

    /**
     * Fails unless the next launched activity is T, then builds T from that exact intent so its
     * extras arrive.
     */
    private inline fun <reified T : Activity> started(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Starts the pay page from a blank activity and waits until a price is selected, which means
     * the price list has loaded.
     */
    private fun openPay(vip: Boolean = true): PayActivity {
        PayActivity.startPayActivity(Robolectric.setupActivity(Activity::class.java), vip)
        return started<PayActivity>().also { pay -> TestHost.waitUntil { pay.selectPriceResponse != null } }
    }

    /** Taps pay and returns the order the server made for [user]. */
    private fun tapPay(button: View, user: LoginResponse) = server.orders.size.let { before ->
        button.performClick()
        TestHost.waitUntil { server.orders.size > before }
        server.orders.last().also { assertEquals(user.id, it.userId) }
    }

    /** WeChat's pay answer, handed to the app's WXPayEntryActivity (no WeChat here to send it). */
    private fun weChatAnswersOk() =
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })

    @Test
    fun payPageShowsUserPlansPrivilegesChannelAndComments() {
        val user = signIn()
        val b = openPay(vip = false).viewBinding
        assertEquals(user.userName, b.iclUserInfo.tvUserName.text.toString())
        // With the VIP flag false the page shows the SVIP plans, ids 4 and 5, with the first
        // plan's price on the button.
        assertEquals(listOf(4L, 5L), (b.llTypeSVip.rcvPrice.adapter as PayPriceAdapter).data.map { it.id })
        assertEquals("148.0", b.tvStartPay.text.toString())
        assertTrue(b.llSVipPrivilege.root.isShown && b.llTypeSVip.root.isShown && !b.llTypeVip.root.isShown)
        assertEquals(3, b.iclUserComments.rcvUserComment.adapter!!.itemCount)
        b.iclPayChannel.llPayZfb.performClick()
        assertTrue(b.iclPayChannel.acbZfb.isChecked && !b.iclPayChannel.acbWx.isChecked)

        // The VIP plans load separately; their three items must be there before the left tab
        // switches to them and changes the price.
        TestHost.waitUntil { b.llTypeVip.rcvPrice.adapter!!.itemCount == 3 }
        b.llTypeSVip.tvSVipTypeLeft.performClick()
        assertEquals("25.0", b.tvStartPay.text.toString())
        assertTrue(b.llVipPrivilege.root.isShown && !b.llSVipPrivilege.root.isShown)
    }

    @Test
    fun unpaidOrderGrantsNoVip() {
        val pay = openPay()
        // The terms box must be checked before paying; without a signed-in user the tap brings up
        // the login dialog.
        pay.viewBinding.acbAgree.isChecked = true
        pay.viewBinding.tvStartPay.performClick()
        // not signed in: the sign-in dialog instead of an order
        TestHost.waitUntil { pay.window.decorView.findViewById<View>(R.id.tv_login)?.isShown == true }
        val user = signIn()
        Thread.sleep(500) // the button takes one tap in 500 ms
        val order = tapPay(pay.viewBinding.tvStartPay, user)
        // The order is for the plan with id 2.
        assertEquals(2L, order.price["id"].asLong)

        val toasts = ShadowToast.shownToastCount()
        weChatAnswersOk()
        // WeChat's answer is checked with the server: unpaid (the toast is the app's own hidden text, no error)
        TestHost.waitUntil { ShadowToast.shownToastCount() == toasts + 2 }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("\\d+_\\d+")))
        assertFalse(order.paid)
        assertNull(UserCache.getVipInfo())
        assertFalse(pay.isFinishing)
    }

    @Test
    fun paidOrderGrantsVipAndIsReported() {
        val user = signIn()
        // Creating the guide launches the front pay page by itself, which `started` checks.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val front = started<FrontPayActivity>()
        TestHost.waitUntil { front.selectPriceResponse != null }
        val order = tapPay(front.viewBinding.ivStartPay, user)
        // True means the server found the order and set it paid before WeChat's answer is checked.
        assertTrue(server.markOrderPaid(order.outTradeNo))

        weChatAnswersOk()
        TestHost.waitUntil { front.isFinishing }
        // The VIP info is saved from the server and the page closes; the purchase report with that
        // amount reaches the server.
        assertEquals(10, UserCache.getVipInfo()!!.remaining)
        TestHost.waitUntil { server.purchaseReports.any { r -> r.entrySet().any { it.value.asString == "690" } } }
        // with no network the report is dropped, not thrown on the thread that posts it
        val address = System.setProperty("museai.server", "http://127.0.0.1:1/")
        try {
            WorkUploadClient.postSignedRequest(mapOf("amount" to "690"), "sign")
        } finally {
            System.setProperty("museai.server", address)
        }
        // the front page's BUY_VIP: the guide offers the SVIP plan
        TestHost.waitUntil { guide.get().window.decorView.findViewById<View>(R.id.idTvStartPay) != null }
        assertEquals("39.050", guide.get().window.decorView.findViewById<TextView>(R.id.idTvPriceDesc).text.toString())
        guide.destroy()
    }

    @Test
    fun frontPayPlaysVideoAndOffersFreeCreationWhenClosed() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val front = started<FrontPayActivity>()
        val b = front.viewBinding
        // The front page loads two plans and preselects id 6.
        TestHost.waitUntil { b.vipPriceList.adapter!!.itemCount == 2 }
        assertEquals(6L, front.selectPriceResponse!!.id)
        assertTrue(b.icVipRight.root.isShown)
        val video = shadowOf(b.videoBackground)
        // The background video comes from the raw resource, and its prepared listener sets the
        // player to loop.
        assertTrue(video.videoURIString.endsWith("/" + R.raw.front_pay_vip_bg))
        val player = MediaPlayer()
        video.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)

        b.ivClose.performClick()
        assertTrue(front.isFinishing)
        // Closing the front page and tapping the guide's free button stores a free creation.
        guide.get().window.decorView.findViewById<View>(R.id.idIvStartFree).performClick()
        assertTrue(FreeVip.hasFreeVip())
        guide.destroy()
    }

    @Test
    fun freeCreationIsUsedOnceAndVipUseIsCountedTo20ADay() {
        val user = signIn()
        FreeVip.saveNewFreeVip(1) // as the new-user benefit dialog does (J8)
        val app = AppUserAndConfig.getInstance()
        // A free creation counts as VIP until it is used; the first saved song uses it up.
        assertTrue(app.userIsVip())
        fun create(n: Int) = repeat(n) { UpLoadMusicInfoWork.postNewMusicInfo(SaveMusicInfo(taskId = "t${System.nanoTime()}", name = "")) }
        create(1)
        TestHost.waitUntil { server.getSongs(user.id).size == 1 }
        assertFalse(app.userIsVip())

        // a paid VIP order (30 uses), then the user info as the app refreshes it
        val price = runBlocking { AppRequest.instance.api.getPriceList(PriceListRequest(0, 0)) }!!.data!![1]
        runBlocking { AppRequest.instance.api.prePay(price) }
        server.markOrderPaid(server.orders.last().outTradeNo)
        app.loadUserInfo(false)
        TestHost.waitUntil { UserCache.userIsVip() }
        // Song 1 was free, so songs 2 to 20 are 19 VIP uses, still within the limit.
        create(19)
        TestHost.waitUntil { server.getSongs(user.id).size == 20 }
        assertFalse(VipTimeLimit.isVipUseOutOfLimit())
        create(1)
        // The 21st song is the 20th VIP use: 30 uses minus 20 leaves 10 on the server, and the
        // daily limit is now reached.
        TestHost.waitUntil { server.getSongs(user.id).size == 21 && server.findUserByToken(user.token).vip.remaining == 10 }
        assertTrue(VipTimeLimit.isVipUseOutOfLimit())
    }
}
