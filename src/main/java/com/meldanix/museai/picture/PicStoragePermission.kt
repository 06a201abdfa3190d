/*
 * Gates storage access behind an explanation dialog. showRequestStorageInfo calls onGranted right
 * away if the permission is already held. Otherwise it shows a PermissionDialog whose confirm
 * action runs startRequest. startRequest asks for STORAGE_PERMISSION and maps the outcome onto
 * OnRequestPermissionCallback.
 */
package com.meldanix.museai.picture

import android.content.Context
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.picture.dialog.PermissionDialog
import permission.PermissionCallback
import permission.PermissionRequest

/** the storage permission: checked and requested under this one name */
val STORAGE_PERMISSION = ObfuscatedCrypto.deob(byteArrayOf(), byteArrayOf())

fun showDeniedDialog(context: Context) {
    val reason =
        ObfuscatedCrypto.deob(byteArrayOf(), byteArrayOf())
    // The dialog's action opens the system settings screen, where the user can grant the
    // permission manually.
    PermissionDialog(context, reason, "") {
        PermissionRequest.openSettings(context)
    }.showDialog()
}

fun showRequestStorageInfo(
    context: Context,
    reason: String = ObfuscatedCrypto.deob(byteArrayOf(), byteArrayOf()),
    otherWord: String = ObfuscatedCrypto.deob(byteArrayOf(), byteArrayOf()),
    callback: OnRequestPermissionCallback
) {
    val allowPermission = PermissionRequest.hasPermissions(
        context,
        STORAGE_PERMISSION
    )
    if (allowPermission) {
        callback.onGranted()
    } else {
        val allowDialog =
            PermissionDialog(context, reason, otherWord) {
                startRequest(context, callback)
            }
        allowDialog.showDialog()
    }
}

fun startRequest(context: Context, listener: OnRequestPermissionCallback) {
    val permissionRequest = PermissionRequest(context)
    permissionRequest.setMessage(
        STORAGE_PERMISSION
    )

    permissionRequest.request(object : PermissionCallback {
        override fun onDenied(
            denyList: List<String>,
            isFailure: Boolean
        ) {
            // onRefuse is reported on every denial. The settings dialog is added only when
            // isFailure is true.
            listener.onRefuse()
            if (isFailure) {
                showDeniedDialog(context)
            }
        }

        override fun onGranted(
            acceptList: List<String>,
            isSuccess: Boolean
        ) {
            // A grant without isSuccess reports nothing, so the listener then gets neither
            // onGranted nor onRefuse.
            if (isSuccess) {
                listener.onGranted()
            }
        }

    })
}
