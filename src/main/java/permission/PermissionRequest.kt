/*
 * Collects permissions and asks only for the ones not yet granted, through a one-off result
 * registration on the activity. Grants and denials are then reported from a fresh check of every
 * collected permission.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 运行时权限申请（context 为发起申请的 Activity）
 */
class PermissionRequest(private val context: Context) {

    private val permissions = mutableListOf<String>()

    /**
     * 设置要申请的权限
     */
    fun setMessage(permission: String): PermissionRequest {
        // Appends the permission; duplicates and permissions added by earlier calls are kept.
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionCallback) {
        // A context that is not a ComponentActivity throws ClassCastException here.
        val activity = context as ComponentActivity
        val denied = permissions.filterNot { hasPermissions(activity, it) }
        if (denied.isEmpty()) {
            // When nothing is missing, no dialog appears and the full list is reported at once.
            callback.onGranted(permissions, true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // A fresh key per call keeps concurrent requests apart, and registering on the registry,
        // unlike registerForActivityResult, is not tied to the lifecycle state.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Unregisters itself after the single result.
            launcher?.unregister()
            val acceptList = permissions.filter { hasPermissions(activity, it) }
            val denyList = permissions - acceptList.toSet()
            // Both callbacks can fire: with A already held, B granted and C refused, onGranted
            // gets A and B with false, and onDenied gets C.
            if (acceptList.isNotEmpty()) callback.onGranted(acceptList, denyList.isEmpty())
            if (denyList.isNotEmpty()) {
                callback.onDenied(denyList, denyList.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(denied.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /**
         * 打开应用详情设置页，由用户手动授权
         */
        fun openSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
