/*
 * Builds each page in a fixed order: edge-to-edge, then the subclass's contentView, then
 * system-bar padding on getRootView(), then the view, listener and data hooks in turn. Subclasses
 * supply contentView and getRootView(); the three hooks are empty by default.
 */
package com.evdevex.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.evdevex.mvvm.interfaces.IPageCreate

/**
 * Activity基类示例
 */
abstract class BaseActivity : AppCompatActivity(), IPageCreate {
    override fun onAfterCreateView() {
        onInitView()
        onInitListener()
        onInitData()
    }

    override fun onInitView() {
        // 在这里初始化View相关逻辑
    }

    override fun onInitListener() {
        // 在这里初始化View相关监听逻辑
    }

    override fun onInitData() {
        // 在这里开始初始化数据
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 强制全面屏
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        onPreCreateView()
        // setContentView
        setContentView(contentView)
        // getRootView() is read only after setContentView, so subclasses can fill their binding in
        // the contentView getter before it.
        ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { v, insets ->
            // 获取系统栏（状态栏和导航栏）的内边距
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 应用系统栏的内边距
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // 返回原始insets
            insets
        }
        onAfterCreateView()
    }

    abstract val contentView: View

    abstract fun getRootView(): View

    /**
     * Passing true makes the status bar icons and text dark.
     */
    fun setStatusBars(isDarkFont: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            isDarkFont
    }
}
