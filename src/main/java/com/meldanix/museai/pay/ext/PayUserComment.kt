/*
 * Holds one displayed user comment; avatar and name have defaults, so callers must supply only
 * useTime and content.
 */
package com.meldanix.museai.pay.ext

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R

data class PayUserComment(
    val avatar: Int = R.mipmap.ic_comment_avatar_1,
    val name: String = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
    val useTime: String,
    val content: String
)
