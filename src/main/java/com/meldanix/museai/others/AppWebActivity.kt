package com.meldanix.museai.others

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.databinding.ActivityAppWebBinding
import com.evdevex.mvvm.activity.BaseVbActivity
import org.beldaria.slog.logD

/**
 * Universal WebView Activity for displaying web content within the app
 * 
 * @usage
 * // Simply call start() from anywhere with a context
 * AppWebActivity.start(context, "https://example.com")
 */
class AppWebActivity : BaseVbActivity<ActivityAppWebBinding>() {

    companion object {
        private val EXTRA_URL = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        
        /**
         * Start the activity with the given URL
         * @param context The context to start the activity from
         * @param url The URL to load in the WebView
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, AppWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
            context.startActivity(intent)
        }
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
        
        // Initialize WebView
        initWebView()
        
        // Load URL if provided
        loadUrl()
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivBack.setOnClickListener {
            handleBackPress()
        }
    }

    /**
     * Handle back button press, either navigate back in WebView history or finish activity
     */
    private fun handleBackPress() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Initialize WebView settings and clients
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Configure WebView settings
        viewBinding.webView.apply {
            // Enable JavaScript
            settings.javaScriptEnabled = true
            
            // Support responsive design
            settings.domStorageEnabled = true
            
            // Support zooming
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            
            // Handle page navigation within WebView
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewBinding.progressBar.progress = 100
                    viewBinding.progressBar.isVisible = false
                }
            }
            
            // Update progress bar and title
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    viewBinding.progressBar.progress = newProgress
                    viewBinding.progressBar.isVisible = newProgress < 100
                }
                
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    viewBinding.tvTitle.text = title ?: ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * Load URL from intent extras
     * Finishes the activity if the URL is missing or not valid
     */
    private fun loadUrl() {
        val url = intent.getStringExtra(EXTRA_URL)
        if (url != null) {
            logD("$url")
            if (isValidUrl(url)) {
                viewBinding.webView.loadUrl(url)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    
    private fun isValidUrl(url: String): Boolean {
        return url.startsWith(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())) ||
            url.startsWith(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        handleBackPress()
    }
}
