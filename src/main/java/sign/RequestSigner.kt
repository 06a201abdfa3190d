/*
 * Builds an HMAC-SHA256 signed request. It hashes the body and forms a canonical request from the
 * method, path, sorted query and four headers. It then signs a string built from that request with
 * a key derived from the secret. Finally it sends the same query and headers over a shared OkHttp
 * client and returns the body text.
 */
package sign

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Volcengine OpenAPI call: signs the request (HMAC-SHA256, the OpenAPI V4 signature), sends it with
 * ?Action=&Version= and the JSON body, and answers the response body.
 */
class RequestSigner(
    private val region: String,
    private val service: String,
    private val schema: String,
    private val host: String,
    private val path: String,
    private val ak: String,
    private val sk: String
) {

    fun sign(
        method: String,
        queryList: Map<String, String>,
        body: ByteArray,
        date: Date,
        action: String,
        version: String
    ): String? {
        val contentType = "application/json"
        val xDate = format("yyyyMMdd'T'HHmmss'Z'", date)
        // The first eight characters, the yyyyMMdd part of the UTC timestamp, scope both the key
        // and the credential.
        val shortDate = xDate.substring(0, 8)
        val xContentSha256 = hex(sha256(body))

        // Action and Version override same-named entries in queryList, and keys are sorted so the
        // signed and sent query strings match.
        val query = (queryList + mapOf("Action" to action, "Version" to version)).toSortedMap()
            .entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        val signedHeaders = "content-type;host;x-content-sha256;x-date"
        // The header lines appear lower-case and in the same order as signedHeaders, followed by
        // an empty line, then the signed-header list and the body hash.
        val canonical = listOf(
            method, path, query,
            "content-type:$contentType", "host:$host", "x-content-sha256:$xContentSha256", "x-date:$xDate",
            "", signedHeaders, xContentSha256
        ).joinToString("\n")
        val credentialScope = "$shortDate/$region/$service/request"
        val signString = listOf("HMAC-SHA256", xDate, credentialScope, hex(sha256(canonical.toByteArray()))).joinToString("\n")
        var signKey = sk.toByteArray()
        // Each step keys an HMAC with the previous result: the secret first, then the date,
        // region, service and the literal request.
        for (part in listOf(shortDate, region, service, "request")) signKey = hmac(signKey, part)
        val signature = hex(hmac(signKey, signString))

        val request = Request.Builder()
            .url("$schema://$host$path?$query")
            .method(method, body.toRequestBody())
            .header("Host", host)
            .header("X-Date", xDate)
            .header("X-Content-Sha256", xContentSha256)
            .header("Content-Type", contentType)
            .header(
                "Authorization",
                "HMAC-SHA256 Credential=$ak/$credentialScope, SignedHeaders=$signedHeaders, Signature=$signature"
            )
            .build()
        // Blocks until the response arrives; use closes the response, and a response without a
        // body gives null.
        return client.newCall(request).execute().use { it.body?.string() }
    }

    private fun format(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * Spaces become %20 rather than the form encoder's plus, so a b becomes a%20b.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun sha256(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data.toByteArray())
        }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        private val client = OkHttpClient()
    }
}
