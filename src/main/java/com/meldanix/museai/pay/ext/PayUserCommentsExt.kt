/*
 * Defines a fixed list of three user comments and shows it in the comments RecyclerView as a
 * vertical list. initUserComments sets a default LinearLayoutManager, which is vertical, then an
 * adapter over the shared top-level list.
 */
package com.meldanix.museai.pay.ext

import androidx.recyclerview.widget.LinearLayoutManager
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.databinding.LayoutPayUserCommentsBinding

/**
 * The first entry keeps the default avatar and name; the other two replace only the avatar.
 */
val payUserCommentList = mutableListOf(
    PayUserComment(
        useTime = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        content = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    ),
    PayUserComment(
        R.mipmap.ic_comment_avatar_2,
        useTime = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        content = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    ),
    PayUserComment(
        R.mipmap.ic_comment_avatar_3,
        useTime = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        content = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    )
)

fun LayoutPayUserCommentsBinding.initUserComments() {
    rcvUserComment.setLayoutManager(LinearLayoutManager(rcvUserComment.context))
    // Each call builds a new adapter over the same list object.
    rcvUserComment.setAdapter(PayUserCommentAdapter(payUserCommentList))
}
