/*
 * Maps a thrown exception to a coarse NetError category by its runtime type. Branches are checked
 * top to bottom and the first match wins, so an exception matching no listed type becomes
 * NetError.UNKNOWN.
 */
package com.evdevex.net.exception

import android.net.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException


fun Throwable.handleThrowable(): NetError = when (this) {
    is HttpException,
    is ConnectException -> NetError.NETWORK_ERROR
    is JsonParseException,
    is JSONException,
    is ParseException,
    is MalformedJsonException -> NetError.PARSE_ERROR

    is SSLException -> NetError.SSL_ERROR
    is SocketTimeoutException,
    is UnknownHostException -> NetError.TIMEOUT_ERROR

    else -> NetError.UNKNOWN
}
