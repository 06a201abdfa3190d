/*
 * Wraps one page of T results with its counts; data may be null.
 */
package com.meldanix.museai.data.net.app.response

import androidx.annotation.Keep

@Keep
data class PageData<T>(
    val page: Int,
    val size: Int,
    val total: Int,
    @Keep
    val data: List<T>? = emptyList(),
)
