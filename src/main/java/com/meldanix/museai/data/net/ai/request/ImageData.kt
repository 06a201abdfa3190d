/*
 * Holds one image as its MIME type, file path and Base64-encoded content.
 */
package com.meldanix.museai.data.net.ai.request

data class ImageData(val mimeType:String, val filePath:String, val base64:String)
