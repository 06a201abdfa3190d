/*
 * Shows a short, transparent Snackbar whose default content is replaced by a caller-supplied view.
 */
package com.evdevex.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

object SnackBarExt {

    /**
     * SnackBar 自定义布局
     */
    @SuppressLint("ShowToast", "RestrictedApi")
    fun makeCustomSnackBar(view: View, customView: View) {
        // 创建SnackBar
        val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
        // The cast assumes the Snackbar's root is a SnackbarLayout; clearing its children drops
        // the default text and action, and customView must have no parent or addView throws.
        val snackBarLayout: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        //背景设置透明
        snackBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        //删除所有默认的子布局
        snackBarLayout.removeAllViews()
        // 将我们的布局加进去
        snackBarLayout.addView(customView, 0)
        // 展示出来
        snackBar.show()
    }
}
