/*
 * Receives app status broadcasts and drives the camera fragment: a lock type calls
 * applyCaptureOptions and an unlock type calls unlockAwbAndAe, each with the fragment's camera
 * control.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ai.face.base.view.camera.AbsFaceCameraXFragment

/**
 * Broadcast receiver for app status changes.
 * Handles lock/unlock status broadcasts.
 */
class CameraStatusReceiver(private val fragment: AbsFaceCameraXFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "com.myapp.action.APP_STATUS_CHANGE") return
        val type = intent.getStringExtra("extra_status_type")
        try {
            // A missing or unknown type matches no branch and does nothing, and a camera exception
            // is only logged.
            when (type) {
                "type_lock" -> fragment.applyCaptureOptions(fragment.getCameraControl())
                "type_unlock" -> fragment.unlockAwbAndAe(fragment.getCameraControl())
            }
        } catch (e: Exception) {
            Log.e("FaceCameraCompat", "Broadcast error", e)
        }
    }
}
