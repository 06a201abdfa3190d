/*
 * Closed set of authorization outcomes; only Success carries a map, the others hold null.
 */
package com.meldanix.museai.thirdPart.um

sealed class UmOauthResult(val result: Map<String, String>? = null) {
    class Success(result: Map<String, String>?) : UmOauthResult(result)

    class Fail() : UmOauthResult()

    class Cancel() : UmOauthResult()
}
