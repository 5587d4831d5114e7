package uts.sdk.modules.FaceAISDKCore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The uni-app host's activity: the current one while it lives, and the way results come back. */
class HostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.setUniActivity(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UTSAndroid.dispatchActivityResult(requestCode, resultCode, data)
    }
}

/**
 * The uni-app host's part, under Robolectric: its activity, the JS callbacks it hands the plug-in,
 * and each screen the plug-in opens, run until it finishes, with its result handed back.
 */
class PluginHost {
    val activity: Activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val answers = mutableListOf<Any?>()
    val callback = object : UTSCallback() {
        override fun invoke(vararg args: Any?): Any? {
            answers += args.firstOrNull()
            return null
        }
    }

    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the host until the plug-in answers; onScreen sees each opened screen while it runs. */
    fun runUntilAnswered(timeoutMs: Long = 30000, onScreen: (Activity) -> Unit = {}) {
        val end = System.currentTimeMillis() + timeoutMs
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            idle()
            val started = shadowOf(activity).nextStartedActivityForResult ?: continue
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(started.intent.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(screenClass, started.intent).setup()
            while (!screen.get().isFinishing && System.currentTimeMillis() < end) {
                idle()
                onScreen(screen.get())
            }
            shadowOf(activity).receiveResult(started.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            screen.pause().stop().destroy()
        }
    }
}
