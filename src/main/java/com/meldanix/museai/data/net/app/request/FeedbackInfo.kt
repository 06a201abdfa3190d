/*
 * Holds one feedback submission: its type, a contact mobile number and the message text.
 */
package com.meldanix.museai.data.net.app.request

data class FeedbackInfo(
    val feedType: String,
    val mobile: String,
    val content: String
)
