/*
 * Forwards one named event and its JSON params to AppLog.onEventV3 as given.
 */
package com.meldanix.museai.pay

import com.bytedance.applog.AppLog
import org.json.JSONObject

/** Reports a custom event with its params to the attribution SDK (AppLog) */
object EventReporter {
    fun reportEvent(event: String, params: JSONObject) {
        AppLog.onEventV3(event, params)
    }
}
