package com.meldanix.museai.pay

import app.applog.u2bb_2
import org.json.JSONObject

/** Reports a custom event with its params to the attribution SDK (AppLog) */
object EventReporter {
    fun reportEvent(event: String, params: JSONObject) {
        u2bb_2.onEventV3(event, params)
    }
}
