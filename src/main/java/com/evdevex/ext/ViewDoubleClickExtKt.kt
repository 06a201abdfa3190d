package com.evdevex.ext

import android.view.View

/**
 * 防止双击多次点击View，时间可自行修改
 */
fun View.doubleClick(duration: Long = 500L, click: (View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        //通过双击事件的时间间隔控制是否执行
        if (System.currentTimeMillis() - lastClickTime < duration) {
            return@setOnClickListener
        }
        // Only accepted clicks move the window, so extra rapid clicks are dropped without
        // extending it.
        lastClickTime = System.currentTimeMillis()
        click.invoke(it)
    }
}

/**
 * 多次点击才会执行的点击事件，示例如下：
 * textView.moreClick(click = {
 *      ...
 * })
 *
 * @param times 需要连续点击的次数，两次点击间隔超过1000毫秒则重新计数
 * @param click 当连续点击次数达到要求时执行的点击事件
 */
fun View.moreClick(times: Int = 5, click: () -> Unit) {
    //点击间隔时间，单位毫秒;
    val maxInterval = 1000
    var currentTimes = 0
    var lastClickTime: Long = 0
    setOnClickListener {
        // A gap over 1000 ms restarts the count at 1; times 5 needs five such quick clicks in a
        // row.
        if (System.currentTimeMillis() - lastClickTime > maxInterval) {
            currentTimes = 1
        } else {
            currentTimes++
        }
        lastClickTime = System.currentTimeMillis()
        if (currentTimes >= times) {
            currentTimes = 0
            click()
        }
    }
}
