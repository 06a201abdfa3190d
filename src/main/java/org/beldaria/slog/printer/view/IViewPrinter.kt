/*
 * Lifecycle mixin that gives an activity an on-screen log panel. On create it builds a view
 * printer tagged with the activity's class name, shows it and registers it with the shared
 * manager. On destroy it finds the printer by that same tag, closes it and unregisters it.
 */
package org.beldaria.slog.printer.view

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.beldaria.slog.SLog
import org.beldaria.slog.SLogManager

interface IViewPrinter<T : Activity> : DefaultLifecycleObserver {

    val activity: T

    override fun onCreate(owner: LifecycleOwner) {
        SLog.d("IViewPrinter onCreate")
        val tag = activity.javaClass.name
        val viewPrinter = SLogViewPrinter(activity, tag)
        SLog.d("viewPrinter  $viewPrinter")
        viewPrinter.viewPrinterProvider.showFloatingView()
        SLogManager.sLogManager.addPrinter(viewPrinter)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // If no printer is registered under this tag, nothing is closed or removed.
        val printer = SLogManager.sLogManager.getPrinterByTag(activity.javaClass.name)
        printer?.apply {
            viewPrinterProvider.closeFloatingView()
            SLogManager.sLogManager.removePrinter(this)
        }
    }
}
