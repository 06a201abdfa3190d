/*
 * One eagerly created manager keeps a list of activities; removing one that is absent leaves the
 * list unchanged.
 */
package stack

import android.app.Activity

/**
 * 应用的 Activity 栈
 */
class ActivityStackManager private constructor() {

    private val activities = mutableListOf<Activity>()

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
