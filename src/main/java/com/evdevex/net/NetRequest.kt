/*
 * Contract for objects that hand out an API instance on request.
 */
package com.evdevex.net

interface NetRequest<API> {
    fun getAPI(): API
}
