/*
 * Request body that names one task by its ID under the JSON key TaskID.
 */
package com.meldanix.museai.data.net.ai.request

import com.google.gson.annotations.SerializedName

data class QuerySong(
    @SerializedName("TaskID")
    val taskID: String
)
