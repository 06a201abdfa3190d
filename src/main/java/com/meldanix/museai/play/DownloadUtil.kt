/*
 * Starts music downloads through the system DownloadManager and reports each result to the user as
 * a toast. downloadMusic asks for storage access first; once it is granted, startDownload enqueues
 * the request, records the returned ID with its generated file name in downloadTasks, and
 * registers a single broadcast receiver. When that receiver gets the completion broadcast for a
 * tracked ID, handleDownloadComplete queries the download's row, shows the outcome and drops the
 * ID. clearReceiver unregisters the receiver only once downloadTasks is empty, so the receiver
 * stays active while any download is still tracked.
 */
package com.meldanix.museai.play

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.meldanix.museai.MeldaNixMusic
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.picture.OnRequestPermissionCallback
import com.meldanix.museai.picture.showRequestStorageInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object DownloadUtil {
    /**
     * Holds the ID of the most recently enqueued download, or -1 before any download has started.
     */
    private val downloadId = AtomicLong(-1L)
    /**
     * Maps each pending download ID to its generated file name. Entries are added in startDownload
     * and removed in handleDownloadComplete, and clearReceiver checks whether the map is empty. As
     * a ConcurrentHashMap it can be read and changed from different threads without an outside
     * lock.
     */
    private val downloadTasks = ConcurrentHashMap<Long, String>()
    /**
     * The one receiver currently registered, kept so it can be unregistered before it is replaced
     * and again when cleanup runs.
     */
    private var receiver: BroadcastReceiver? = null

    private fun generateUniqueFileName(url: String): String {
        // 1. 使用系统默认推断文件名
        val originalFileName = URLUtil.guessFileName(url, null, null)

        // 2. 生成日期标识
        val dateString = Constants.dateFormat.format(Date())

        // 3. 合并原文件名和日期标识
        val dotIndex = originalFileName.lastIndexOf('.')
        // The extension is split off and then thrown away, because the name always ends in ".wav".
        // For example, "song.mp3" gives the base "song", and a name with no dot, such as "track",
        // is used whole.
        val (baseName, _) = if (dotIndex != -1) {
            originalFileName.substring(0, dotIndex) to originalFileName.substring(dotIndex + 1)
        } else {
            originalFileName to null
        }
        // The base name has each match of one decoded string replaced by another, then "_", the
        // formatted date and ".wav" are appended. For "song.mp3" that gives "song_" plus the date
        // plus ".wav".
        val uniqueFileName = baseName.replace(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(7), byteArrayOf()), ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())) + "_" + dateString + ".wav"

        return uniqueFileName
    }

    @SuppressLint("Range")
    internal fun handleDownloadComplete(activity: Activity, intent: Intent) {
        // A missing extra yields -1, which is ignored like any other ID that is not in
        // downloadTasks.
        val downloadId = intent.getLongExtra(Constants.EXTRA_DOWNLOAD_ID, -1)
        if (!downloadTasks.containsKey(downloadId)) return

        val downloadManager = activity.getSystemService(DownloadManager::class.java)
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)

        cursor?.use { cursor1 ->
            if (cursor1.moveToFirst()) {
                // getColumnIndex can return -1 when a column is missing. Lint flags that, which is
                // why the method carries the Range suppression.
                val status = cursor1.getInt(cursor1.getColumnIndex(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())))
                // Reading the file name before any other work lets a concurrently removed entry
                // end handling without showing a toast.
                val downloadedPath = downloadTasks[downloadId] ?: return
                val absolutePath = cursor1.getString(cursor1.getColumnIndex(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())))
                showDownloadResult(activity, absolutePath, downloadedPath, status)
            }
        }
        // Removing the ID here is what lets clearReceiver unregister once the last tracked
        // download has finished.
        downloadTasks.remove(downloadId)
    }

    private fun registerDownloadReceiver(activity: Activity) {
        // 先清理已有Receiver
        receiver?.let {
            // Unregistering first keeps at most one receiver registered, so an earlier receiver
            // does not stay attached and handle the same broadcasts a second time.
            activity.applicationContext.unregisterReceiver(it)
        }

        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Constants.ACTION_DOWNLOAD_COMPLETE -> {
                        val downloadId = intent.getLongExtra(Constants.EXTRA_DOWNLOAD_ID, -1)
                        if (downloadTasks.containsKey(downloadId)) {
                            handleDownloadComplete(activity, intent)
                            // Only for tracked IDs, a DownloadReceiverRegistrar is posted to the
                            // main looper to run one second after the result is handled.
                            Handler(Looper.getMainLooper()).postDelayed(DownloadReceiverRegistrar(), 1000)
                        }
                    }
                    Constants.ACTION_NOTIFICATION_CLICKED -> {
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // a receiver context rather than from an Activity.
                        val viewDownloads = Intent(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(viewDownloads)
                    }
                }
                // This runs after every broadcast of either action. It unregisters nothing while
                // any download is still tracked.
                clearReceiver()
            }
        }

        receiver = newReceiver

        // On API 33 and above the receiver is registered through Context with an export flag.
        // Older levels register it through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.applicationContext.registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction(Constants.ACTION_DOWNLOAD_COMPLETE)
                    addAction(Constants.ACTION_NOTIFICATION_CLICKED)
                },
                Context.RECEIVER_EXPORTED
            )
        } else {
            @Suppress("DEPRECATION")
            ContextCompat.registerReceiver(
                activity.applicationContext,
                receiver,
                IntentFilter().apply {
                    addAction(Constants.ACTION_DOWNLOAD_COMPLETE)
                    addAction(Constants.ACTION_NOTIFICATION_CLICKED)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /** Unregisters the download receiver and lets it go, once no download of the app is left to wait for. */
    @JvmStatic
    fun clearReceiver() {
        // Returning early keeps the receiver alive while other downloads are still waiting for
        // their completion broadcast.
        if (downloadTasks.isNotEmpty()) return
        receiver?.let { MeldaNixMusic.getInstance().unregisterReceiver(it) }
        // Setting the field to null stops registerDownloadReceiver from unregistering the same
        // receiver a second time.
        receiver = null
    }

    private fun showDownloadResult(activity: Activity, absolutePath: String?, downloadedPath: String, status: Int) {
        val message = when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // When absolutePath is null, both startsWith checks yield false, so the else
                // branch supplies the shown path.
                val path = when {
                    absolutePath?.startsWith(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())) == true ->
                        absolutePath.replace(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), "")

                    absolutePath?.startsWith(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())) == true ->
                        ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())

                    else -> ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
                }
                "下载成功！文件保存路径：$path"
            }
            else -> "${Constants.DOWNLOAD_STATUS[status] ?: ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())}$downloadedPath"
        }
        // The toast is posted to the UI thread so that it shows correctly whichever thread the
        // caller is on.
        activity.runOnUiThread {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    object Constants {
        /**
         * Gives a message for each of four DownloadManager status codes, which is used when
         * reporting a download that did not succeed.
         */
        val DOWNLOAD_STATUS = mapOf(
            DownloadManager.STATUS_SUCCESSFUL to ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()),
            DownloadManager.STATUS_FAILED to ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()),
            DownloadManager.STATUS_PAUSED to ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()),
            DownloadManager.STATUS_PENDING to ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        )

        /**
         * With PUBLICATION, concurrent first reads may each build a formatter, but every caller
         * sees the first value that gets stored.
         */
        val dateFormat by lazy(LazyThreadSafetyMode.PUBLICATION) {
            SimpleDateFormat(
                FILENAME_DATE_FORMAT,
                Locale.getDefault()
            )
        }
        /**
         * This is declared after dateFormat, yet it is already set when dateFormat is first read,
         * because the lazy block runs only on that first use.
         */
        private val FILENAME_DATE_FORMAT = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())

        // the download actions and the id extra, one value each where the receiver is registered and where it reads them
        val ACTION_DOWNLOAD_COMPLETE = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        val ACTION_NOTIFICATION_CLICKED = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        val EXTRA_DOWNLOAD_ID = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
    }

    internal fun startDownload(activity: Activity, url: String) {
        val uniqueFileName = generateUniqueFileName(url)  // 生成唯一文件名

        val dm = activity.getSystemService(DownloadManager::class.java)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
            setDescription(uniqueFileName)  // 使用唯一文件名
            // The notification stays visible while the download runs and after it completes.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setRequiresCharging(false)
            // Both Wi-Fi and mobile data are allowed, and roaming is permitted as well.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            // The file is saved in the public Downloads folder under the same generated name that
            // is used as the description and stored in downloadTasks.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                uniqueFileName  // 保存为唯一文件名
            )
        }

        // Enqueueing comes first because the returned ID is the key the receiver later uses to
        // match the completion broadcast.
        val enqueuedId = dm.enqueue(request)
        downloadId.set(enqueuedId)
        downloadTasks[enqueuedId] = uniqueFileName
        // The ID is stored before the receiver is registered, so a completion that arrives right
        // away is already recognised as tracked.
        registerDownloadReceiver(activity)
        Toast.makeText(activity, ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
    }

    fun downloadMusic(activity: Activity, url: String) {
        // The download starts only from the onGranted callback. A refusal shows a toast, and
        // nothing is enqueued.
        showRequestStorageInfo(activity, ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), object :
            OnRequestPermissionCallback {
            override fun onGranted() {
                startDownload(activity, url)
            }

            override fun onRefuse() {
                Toast.makeText(activity, ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }
}
