package uts.sdk.modules.FaceAISDKCore

import android.os.Environment
import android.os.Looper
import io.dcloud.uts.UTSCallback
import java.io.File
import java.util.Base64
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Start of the plug-in, as its uni-app host would call it: each call of the system property
 * plugin.calls ("function,arg,arg;function,arg...") goes to that ...ByJs function of Index.kt with
 * its arguments (numbers, true/false, text; an image file's path is handed on as its Base64), a
 * screen it opens runs on the camera frames of camerax.frames, and what the callback gets is
 * printed.
 */
@RunWith(RobolectricTestRunner::class)
class PluginStartExample {
    @Test
    fun run() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val host = PluginHost()
        for (call in System.getProperty("plugin.calls", "").split(";").filter { it.isNotBlank() }) {
            val words = call.split(",").map { it.trim() }
            val function = Class.forName("uts.sdk.modules.FaceAISDKCore.IndexKt").methods.first { it.name == words[0] }
            val args = function.parameterTypes.mapIndexed { i, type ->
                val word = words.getOrElse(i + 1) { "" }
                when {
                    type == UTSCallback::class.java -> host.callback
                    type == Boolean::class.javaPrimitiveType -> word.toBoolean()
                    type == Number::class.java -> word.toIntOrNull() ?: word.toDouble()
                    File(word).isFile -> Base64.getEncoder().encodeToString(File(word).readBytes())
                    else -> word
                }
            }
            host.answers.clear()
            function.invoke(null, *args.toTypedArray())
            if (UTSCallback::class.java in function.parameterTypes) host.runUntilAnswered()
            shadowOf(Looper.getMainLooper()).idle()
            println("$call -> " + (host.answers.firstOrNull() ?: ShadowToast.getTextOfLatestToast() ?: "done"))
        }
    }
}
