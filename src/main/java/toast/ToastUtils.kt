/*
 * Shows msg in a short-duration toast from the given context.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * 弹出提示
 */
object ToastUtils {

    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
