/*
 * Encodes an image file as single-line Base64. When the file exceeds size KB, the image is first
 * shrunk and re-encoded until it fits. Any failure while reading or encoding makes encode return
 * null.
 */
package com.evdevex.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.sqrt

object ImageBase64 {
    /**
     * 图片文件转 base64：不超过 size KB 时原样返回，否则按比例缩小直到不超过；读取失败返回 null
     */
    fun encode(path: String, size: Int): String? = runCatching {
        val limit = size * 1024
        var bytes = File(path).readBytes()
        if (bytes.size > limit) {
            // An undecodable file ends encode with null.
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // The loop stops at 1×1 even if the image is still over the limit, and those bytes are
            // returned.
            while (bytes.size > limit && (bitmap.width > 1 || bitmap.height > 1)) {
                // Byte count roughly follows pixel area, so each side scales by the square root of
                // the ratio. For example, a 100 KB limit with 400 KB of bytes gives 0.5. The 0.9
                // cap makes every pass shrink each side by at least a tenth.
                val scale = minOf(sqrt(limit.toDouble() / bytes.size), 0.9)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    maxOf(1, (bitmap.width * scale).toInt()),
                    maxOf(1, (bitmap.height * scale).toInt()),
                    true
                )
                bytes = ByteArrayOutputStream().also { bitmap.compress(format, 90, it) }.toByteArray()
            }
        }
        Base64.encodeToString(bytes, Base64.NO_WRAP)
    }.getOrNull()
}
