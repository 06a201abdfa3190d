package com.meldanix.museai.data.net.ai.request

import serialization.SerializedName

data class QuerySong(
    @SerializedName("TaskID")
    val taskID: String
)
