/*
 * Runs the demo screens end to end under Robolectric, with camera frames replaced by drawn faces
 * given to DrawnFace.showToCamera. run builds a screen from an intent and idles the main looper
 * every 20 ms until the screen finishes or 15 s pass. It then returns the activity so its result
 * intent can be read. Every controller is remembered, so that after each test it is paused,
 * stopped and destroyed and the frames property is cleared. Tests enrol and verify a face, check
 * liveness-only, back navigation and an unknown ID, and follow the colour-flash broadcasts into
 * the camera's capture options.
 */
package com.selmeVan.demo.SysCamera

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Environment
import android.os.Looper
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.ImageAnalysis
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.detect.DrawnFace
import com.ai.face.base.baseImage.FaceEmbedding
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.R
import com.selmeVan.demo.SysCamera.addFace.AddFaceFeatureActivity
import com.selmeVan.demo.SysCamera.camera.CameraXFragment
import com.selmeVan.demo.SysCamera.verify.FaceVerificationActivity
import com.selmeVan.demo.SysCamera.verify.LivenessDetectActivity
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class DemoScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alice = DrawnFace.draw(360, 440)
    private val bob = DrawnFace.draw(360, 440, skin = Color.rgb(120, 80, 60), eyeRadius = 12f, background = Color.LTGRAY)
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun mountStorage() = ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

    @After
    fun stopCameras() {
        controllers.forEach { it.pause().stop().destroy() }
        System.clearProperty(ImageAnalysis.FRAMES_PROPERTY)
    }


    /** Opens the screen as the plug-in does and runs it on the camera's frames until it finishes. */
    private fun <T : Activity> run(screen: Class<T>, extras: Intent.() -> Unit, whileRunning: (T) -> Unit = {}): T {
        val controller = Robolectric.buildActivity(screen, Intent(context, screen).apply(extras)).setup()
        controllers += controller
        val end = System.currentTimeMillis() + 15000
        while (!controller.get().isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // whileRunning gets the activity on each pass, which addFace uses to click through a
            // confirmation dialog.
            whileRunning(controller.get())
        }
        assertTrue("${screen.simpleName} finished", controller.get().isFinishing)
        return controller.get()
    }

    private fun addFace(faceID: String, confirm: Boolean = false) = run(AddFaceFeatureActivity::class.java, {
        putExtra("ADD_FACE_IMAGE_TYPE_KEY", "FACE_VERIFY")
        putExtra("USER_FACE_ID_KEY", faceID)
        putExtra("NEED_CONFIRM_ADD_FACE", confirm)
        // The casts pick putExtra's Serializable overload for these numbers.
        putExtra("ADD_FACE_PERFORMANCE_MODE", 1 as java.io.Serializable)
    }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick() }

    private fun verify(faceID: String) = run(FaceVerificationActivity::class.java, {
        putExtra("USER_FACE_ID_KEY", faceID)
        putExtra("THRESHOLD_KEY", 0.85f as java.io.Serializable)
        putExtra("FACE_LIVENESS_TYPE", 0 as java.io.Serializable)
        putExtra("MOTION_LIVENESS_TYPES", "1,2,3,4,5")
        putExtra("MOTION_TIMEOUT", 10 as java.io.Serializable)
        putExtra("MOTION_STEP_SIZE", 1 as java.io.Serializable)
    })

    /**
     * The result intent the screen set, or null when it finished without one.
     */
    private val Activity.answer get() = shadowOf(this).resultIntent

    @Test
    fun addedFaceIsKeptAndThenVerifiedAgainstItsOwnFaceOnly() {
        DrawnFace.showToCamera(alice)
        // Code 1 means the face was added. The screen must also leave an image file under the base
        // face directory and a 192-value embedding for the ID.
        val added = addFace("alice", confirm = true).answer
        assertEquals(1, added.getIntExtra("code", 0))
        val feature = added.getStringExtra("faceFeature")!!
        assertTrue(File(FaceSDKConfig.CACHE_BASE_FACE_DIR + "alice").exists())
        assertEquals(192, FaceEmbedding.loadEmbedding(context, "alice").size)
        assertTrue(feature.isNotEmpty())

        // The same drawn face then verifies with code 1, a similarity above the 0.85 threshold
        // passed in, a positive liveness value and a saved verify image.
        val matched = verify("alice").answer
        assertEquals(1, matched.getIntExtra("code", 0))
        assertTrue(matched.getFloatExtra("similarity", 0f) > 0.85f)
        assertTrue(matched.getFloatExtra("livenessValue", 0f) > 0f)
        assertTrue(File(FaceSDKConfig.CACHE_FACE_LOG_DIR + "verifyBitmap").exists())

        DrawnFace.showToCamera(bob)
        // A different drawn face checked against alice's record gives code -1 and a similarity
        // under 0.85.
        val other = verify("alice").answer
        assertEquals(-1, other.getIntExtra("code", 0))
        assertTrue(other.getFloatExtra("similarity", 1f) < 0.85f)
    }

    @Test
    fun livenessOnlyAnswersItsScoreAfterABlinkAndKeepsTheFrame() {
        // The camera is given the open-eyed face and a nearly closed one, so the blink asked for
        // by type 3 can be seen.
        DrawnFace.showToCamera(alice, DrawnFace.draw(360, 440, eyeRadius = 12f, eyeOpen = 0.1f))
        val answer = run(LivenessDetectActivity::class.java, {
            putExtra("FACE_LIVENESS_TYPE", 1 as java.io.Serializable)
            putExtra("MOTION_LIVENESS_TYPES", "3")
            putExtra("MOTION_TIMEOUT", 10 as java.io.Serializable)
            putExtra("MOTION_STEP_SIZE", 1 as java.io.Serializable)
        }).answer
        assertEquals(1, answer.getIntExtra("code", 0))
        assertTrue(answer.getFloatExtra("livenessValue", 0f) > 0.9f)
        assertTrue(File(FaceSDKConfig.CACHE_FACE_LOG_DIR + "liveBitmap").exists())
    }

    @Test
    fun backEndsAScreenWithoutAnAnswerAndAnUnknownFaceIsAnswered() {
        val screen = Robolectric.buildActivity(AddFaceFeatureActivity::class.java, Intent().putExtra("USER_FACE_ID_KEY", "x")).setup()
        controllers += screen
        screen.get().findViewById<android.view.View>(R.id.back)!!.performClick()
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
        assertNull(screen.get().answer)

        // An ID with no stored face is answered with code -2 instead of being left without a
        // result.
        val unknown = verify("nobody").answer
        assertEquals(-2, unknown.getIntExtra("code", 0))
    }

    @Test
    fun colourFlashLockAndUnlockReachTheCamera() {
        // A front camera that can lock auto-exposure and auto-white-balance is registered, so the
        // screen's camera control has both locks to set.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE, true)
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE, true)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val screen = Robolectric.buildActivity(LivenessDetectActivity::class.java, Intent()).setup()
        controllers += screen
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.fragment_camerax) as CameraXFragment
        // Read fresh on each call, so each assertion sees the capture options in force after the
        // latest broadcast.
        val options = { Camera2CameraControl.from(fragment.getCameraControl()).captureRequestOptions }

        fun send(type: String) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.myapp.action.APP_STATUS_CHANGE").putExtra("extra_status_type", type))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send("type_lock")
        assertEquals(true, options().getCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK))
        assertEquals(true, options().getCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK))
        // Unlock turns the auto-exposure lock off and sets exposure compensation back to 0.
        send("type_unlock")
        assertEquals(false, options().getCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK))
        assertEquals(0, options().getCaptureRequestOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION))
    }
}
