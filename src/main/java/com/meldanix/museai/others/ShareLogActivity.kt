/*
 * Lists the files in the app's external log directory and lets the user share any one of them
 * through the system chooser. onCreate sets up the edge-to-edge layout, the status bar icons and
 * the back button. onResume rebuilds the list each time the screen returns to the foreground.
 * Tapping a row turns that File into a FileProvider content URI and sends it through shareFile.
 */
package com.meldanix.museai.others

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldanix.museai.MeldaNixMusic
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.databinding.ActivityShareLogBinding
import com.evdevex.ext.doubleClick
import java.io.File

class ShareLogActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityShareLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn under the system bars, which is why the root view gets an insets
        // listener below.
        enableEdgeToEdge()
        viewBinding = ActivityShareLogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ShareLogInsetsListener())

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // isAppearanceLightStatusBars 设置为 false：状态栏图标为亮色（白色）
        // isAppearanceLightStatusBars 设置为 true：状态栏图标为暗色（黑色）
        windowInsetsController.isAppearanceLightStatusBars = false

        viewBinding.backImage.doubleClick {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // list keeps whatever adapter it already had.
        val logsDirPath = getExternalFilesDir(MeldaNixMusic.LOG_DIR)?.path

        if (logsDirPath != null) {
            // listFiles returns null if the path is not a readable directory, and it includes
            // subdirectories as well as files.
            val logFiles = File(logsDirPath).listFiles()?.toMutableList()

            if (logFiles != null) {
                // A fresh adapter on every resume means logs written or deleted while the screen
                // was away show up.
                val adapter = FileAdapter(logFiles)
                viewBinding.logListView.adapter = adapter

                adapter.setOnItemClickListener { adapter, view, position ->
                    val file = adapter.data[position] as File
                    shareFile(this, file.name, file)
                }
            }
        }
    }

    fun shareFile(context: Context, fileName: String, file: File) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

        val shareIntent = Intent(ObfuscatedCrypto.DECODER.decode(byteArrayOf(), byteArrayOf()))
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.type = ObfuscatedCrypto.DECODER.decode(byteArrayOf(), byteArrayOf())
        shareIntent.putExtra(ObfuscatedCrypto.DECODER.decode(byteArrayOf(), byteArrayOf()), fileUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, fileName))
    }

    class FileAdapter(data: MutableList<File>) : BaseQuickAdapter<File, BaseViewHolder>(
        android.R.layout.simple_list_item_1,
        data
    ) {

        override fun convert(holder: BaseViewHolder, item: File) {
            holder.setText(android.R.id.text1, item.name)
            // Each row shows only the file name, in the log_item_text color.
            holder.setTextColor(android.R.id.text1, context.getColor(R.color.log_item_text))
        }
    }

    companion object {
        @JvmStatic
        fun applySystemBarsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            return insets
        }
    }
}
