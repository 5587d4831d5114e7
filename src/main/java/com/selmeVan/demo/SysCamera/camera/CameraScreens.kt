package com.selmeVan.demo.SysCamera.camera

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ai.face.base.view.camera.CameraXBuilder
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.R

/**
 * Puts the camera, on the lens FaceSDKConfig keeps, into a screen's fragment_camerax and hands its
 * frames to onFrame.
 */
fun FragmentActivity.startCamera(onFrame: CameraXFragment.OnFrameListener) {
    val builder = CameraXBuilder.Builder()
        .setCameraLensFacing(FaceSDKConfig.getCameraID(this))
        .setRotation(windowManager.defaultDisplay.rotation)
        .create()
    val fragment = CameraXFragment.newInstance(builder)
    fragment.setOnFrameListener(onFrame)
    supportFragmentManager.beginTransaction().replace(R.id.fragment_camerax, fragment).commit()
}

/**
 * The text of a tip code that the face SDK sends to a screen; "" for a code with no text.
 */
fun Context.tipText(code: Int): String {
    val id = when (code) {
        -3, -7 -> R.string.tip_no_face
        -8 -> R.string.tip_too_close
        -9 -> R.string.tip_too_far
        -10 -> R.string.tip_distance_ok
        -12 -> R.string.tip_many_faces
        -30 -> R.string.tip_no_ir_frame
        1 -> R.string.tip_open_mouth
        2 -> R.string.tip_smile
        3 -> R.string.tip_blink
        4 -> R.string.tip_shake_head
        5 -> R.string.tip_nod
        20 -> R.string.tip_motion_done
        -2, 21 -> R.string.tip_motion_timeout
        -4 -> R.string.tip_comparing
        25 -> R.string.tip_flash_start
        -5 -> R.string.tip_flash_too_far
        22 -> R.string.tip_flash_passed
        23 -> R.string.tip_flash_failed
        24 -> R.string.tip_flash_too_bright
        30 -> R.string.tip_hold_still
        31, 32 -> R.string.tip_turn_front
        33, 34 -> R.string.tip_head_level
        35 -> R.string.tip_head_upright
        else -> return ""
    }
    return getString(id)
}
