/*
 * Shows a feedback screen whose only behaviour is closing when the back control is clicked and
 * calling setStatusBars(false) during view setup.
 */
package com.meldanix.museai.others

import com.meldanix.museai.databinding.ActivityFeedbackBinding
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.activity.BaseVbActivity

class FeedbackActivity : BaseVbActivity<ActivityFeedbackBinding>() {
    override fun onInitListener() {
        super.onInitListener()

        viewBinding.ivBack.doubleClick {
            finish()
        }
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)

    }


}
