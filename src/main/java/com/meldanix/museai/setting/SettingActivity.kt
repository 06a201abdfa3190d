/*
 * Settings screen that sends each row tap to another screen and controls whether the
 * user-management row shows. The row is hidden when the view is set up, shown when the cached
 * user's userType is 1, and hidden again whenever a user-refresh notification arrives. Every
 * navigation goes through safeStartActivity, so an exception while launching is caught rather than
 * ending the screen.
 */
package com.meldanix.museai.setting

import android.content.Intent
import android.view.View
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.databinding.ActivitySettingBinding
import com.meldanix.museai.home.mine.UserInfoActivity
import com.meldanix.museai.others.AboutAppActivity
import com.meldanix.museai.others.ComplaintsReportActivity
import com.meldanix.museai.others.FeedbackActivity
import com.meldanix.museai.services.RefreshUserObserver
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.activity.BaseVbActivity

class SettingActivity : BaseVbActivity<ActivitySettingBinding>() {
    override fun onInitData() {
        super.onInitData()
        // A null cached user leaves the row at the visibility onInitView set.
        UserCache.getUserInfoBean()?.let {
            if (it.userType==1) {
                viewBinding.rllUserManager.visibility = View.VISIBLE
            }
        }
    }
    override fun onInitListener() {
        super.onInitListener()
        // Hides the row on any refresh, without checking userType again.
        RefreshUserObserver.observerRefreshUser(this) {
            viewBinding.rllUserManager.visibility = View.GONE
        }

        viewBinding.ivBack.doubleClick{
            finish()
        }

        viewBinding.rllUserManager.setOnClickListener{
            safeStartActivity<UserInfoActivity>()
        }

        viewBinding.llFeedback.setOnClickListener{
            safeStartActivity<FeedbackActivity>()
        }
        // Both this row and the feedback row open FeedbackActivity.
        viewBinding.llService.setOnClickListener{
            safeStartActivity<FeedbackActivity>()
        }

        viewBinding.rllComplaintsReport.setOnClickListener{
            safeStartActivity<ComplaintsReportActivity>()
        }

        viewBinding.llAbout.setOnClickListener{
            safeStartActivity<AboutAppActivity>()
        }

    }
    // Starts the activity T, ignoring any failure to launch it
    private inline fun <reified T> safeStartActivity() {
        try {
            startActivity(Intent(this, T::class.java))
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
        // Hidden by default; only the userType check in onInitData makes it visible.
        viewBinding.rllUserManager.visibility = View.GONE
    }

}
