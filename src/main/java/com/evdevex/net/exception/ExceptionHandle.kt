package com.evdevex.net.exception

import android.net.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException
import parsing.MusicUpdateErrorCallback
import decoding.StringDecoderHolder


/**
 * Sorts a failure into one NetError group. The first matching branch wins, and any type not listed
 * here falls back to UNKNOWN.
 */
fun Throwable.handleThrowable(): NetError = when (this) {
    is HttpException,
    is ConnectException -> NetError.NETWORK_ERROR
    is MusicUpdateErrorCallback,
    is JSONException,
    is ParseException,
    is StringDecoderHolder -> NetError.PARSE_ERROR

    is SSLException -> NetError.SSL_ERROR
    is SocketTimeoutException,
    is UnknownHostException -> NetError.TIMEOUT_ERROR

    else -> NetError.UNKNOWN
}
