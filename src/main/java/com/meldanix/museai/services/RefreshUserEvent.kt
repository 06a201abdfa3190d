/*
 * Event stamped with its creation time in epoch milliseconds, posted to request a user refresh.
 */
package com.meldanix.museai.services

data class RefreshUserEvent(
    val time: Long = System.currentTimeMillis()
)
