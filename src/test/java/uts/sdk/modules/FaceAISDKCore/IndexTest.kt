/*
 * Drives the plug-in's ...ByJs functions through PluginHost, as the uni-app host would. Camera
 * screens run on a face bitmap shown to the camera. Native calls add, copy, read and delete stored
 * features, and failures answer with code -1, or 0 when the user cancels. The call helper clears
 * the answers, runs the function, drives the host until the callback fires, and expects exactly
 * one ResultJSON.
 */
package uts.sdk.modules.FaceAISDKCore

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import app.detect.DrawnFace
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.R
import io.dcloud.uts.UTSCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * alice is the bitmap from DrawnFace.draw(360, 440). Some tests show it to the camera, and
     * others send it as Base64 PNG.
     */
    private val alice = DrawnFace.draw(360, 440)
    private lateinit var host: PluginHost

    @Before
    fun openHost() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        host = PluginHost()
    }

    @After
    fun clearCamera() {
        // System properties outlive a Robolectric test, so the camera frames property is cleared
        // after each test so that it cannot reach the next one.
        System.clearProperty(ImageAnalysis.FRAMES_PROPERTY)
    }


    /** Calls the plug-in as the host does and returns the ResultJSON its callback gets. */
    private fun call(onScreen: (android.app.Activity) -> Unit = {}, function: () -> Unit): ResultJSON {
        host.answers.clear()
        function()
        host.runUntilAnswered(onScreen = onScreen)
        // single() fails the test if the callback fired twice, or not at all before
        // runUntilAnswered timed out.
        return host.answers.single() as ResultJSON
    }

    private fun base64(bitmap: Bitmap) = Base64.getEncoder().encodeToString(
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())

    @Test
    fun screensAnswerThroughTheActivityResultListener() {
        DrawnFace.showToCamera(alice)
        val added = call { addFaceBySDKCameraByJs("alice", 1, false, host.callback) }
        assertEquals(1, added.code)
        assertEquals("alice", added.faceID)
        assertTrue(added.faceFeature.isNotEmpty() && added.faceBase64.length > 100)

        // Empty motion types ask for no motion step.
        val verified = call { faceVerifyByJs("alice", 0.8f, 0, "", 10, 1, host.callback) }
        assertEquals(1, verified.code)
        assertTrue(verified.similarity.toFloat() > 0.8f)
        assertTrue(verified.faceBase64.length > 100)

        val live = call { livenessVerifyByJs(2, "", 10, 1, host.callback) }
        assertEquals(1, live.code)
        assertTrue(live.liveness.toFloat() > 0.9f)
        assertEquals("", live.faceID)
    }

    @Test
    fun aScreenOpenedFromAResultCallbackAnswersToo() {
        DrawnFace.showToCamera(alice)
        // This anonymous callback adds nothing to answers. The one answer asserted below therefore
        // comes from the verify screen it opens, not from the add.
        addFaceBySDKCameraByJs("alice", 1, false, object : UTSCallback() {
            override fun invoke(vararg args: Any?): Any? = faceVerifyByJs("alice", 0.8f, 0, "", 10, 1, host.callback)
        })
        host.runUntilAnswered()
        assertEquals(1, (host.answers.single() as ResultJSON).code)
    }

    @Test
    fun nativeCallsKeepReadAndDeleteTheFaceOfAFaceID() {
        val added = call { addFaceByImageByJs("alice", base64(alice), host.callback) }
        assertEquals(1, added.code)
        assertEquals(added.faceFeature, call { getFaceFeatureByJs("alice", host.callback) }.faceFeature)

        assertEquals(1, call { insertFaceFeatureByJs("bob", added.faceFeature, host.callback) }.code)
        assertEquals(added.faceFeature, call { getFaceFeatureByJs("bob", host.callback) }.faceFeature)

        // deleteFaceFeatureByJs has no callback to wait for, so the main looper is idled before
        // the feature is read again.
        deleteFaceFeatureByJs("alice")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, call { getFaceFeatureByJs("alice", host.callback) }.code)
        assertTrue(!File(FaceSDKConfig.CACHE_BASE_FACE_DIR + "alice").exists())

        // Neither of these calls answers either. Passing 1.7 leaves a stored camera ID of 1, as
        // read back below.
        switchCameraByJs(1.7)
        toastMessageByJs("hello")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, FaceSDKConfig.getCameraID(context))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mistakesAreAnswered() {
        val noFace = call { addFaceByImageByJs("x", base64(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }), host.callback) }
        assertEquals(-1, noFace.code)
        assertEquals(-1, call { addFaceByImageByJs("x", "not an image", host.callback) }.code)
        assertEquals(-1, call { insertFaceFeatureByJs("x", "", host.callback) }.code)

        DrawnFace.showToCamera(alice)
        // onScreen clicks the screen's back button on each idle pass, which cancels the add and
        // gives code 0.
        val cancelled = call(onScreen = { it.findViewById<android.view.View>(R.id.back)!!.performClick() }) {
            addFaceBySDKCameraByJs("alice", 1, false, host.callback)
        }
        assertEquals(0, cancelled.code)
        assertEquals("用户取消/中断操作", cancelled.msg)
        assertEquals("?", cancelled.faceBase64)
    }
}
