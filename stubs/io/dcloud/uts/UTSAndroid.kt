package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the uni-app runtime's Android bridge (the runtime is the plug-in's host and is not
 * served): the host's current activity and app context, the plug-ins' activity-result listeners,
 * and the dispatch the host activity calls from its onActivityResult.
 */
object UTSAndroid {
    private var uniActivity: Activity? = null
    private val activityResultListeners = mutableListOf<(Int, Int, Intent?) -> Unit>()

    fun getUniActivity(): Activity? = uniActivity

    fun getAppContext(): Context? = uniActivity?.applicationContext

    /** The host activity calls this when it becomes the current one. */
    fun setUniActivity(activity: Activity?) {
        uniActivity = activity
    }

    fun onAppActivityResult(listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        activityResultListeners += listener
    }

    /** The host activity calls this from its onActivityResult. */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultListeners.forEach { it(requestCode, resultCode, data) }
    }
}
