/*
 * Converts drawn faces into features and checks the results. A full picture is detected and
 * aligned into a 224-pixel crop, while square 112 and 224 crops skip detection. Failures reach the
 * callback as messages. featureOf runs one conversion and then idles the main looper, so callbacks
 * delivered there have run before Result is read. Each feature is compared with the engine's own
 * croppedBitmap2Feature on the bitmap expected to feed it.
 */
package com.ai.face.faceSearch.search

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.db.DatabaseProvider
import app.detect.DrawnFace
import com.ai.face.core.engine.FaceAISDKEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class Image2FaceFeatureTest {
    private val context = RuntimeEnvironment.getApplication()
    private val image2Feature = Image2FaceFeature.getInstance(context)
    private val engine = FaceAISDKEngine.getInstance(context)

    /**
     * Records every callback in order, so a test can require exactly one success or one failure
     * message.
     */
    private class Result : Image2FaceFeature.Callback {
        val events = mutableListOf<String>()
        var bitmap: Bitmap? = null
        var feature = ""
        override fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String) {
            events += "success $faceID"
            this.bitmap = bitmap
            feature = faceFeature
        }
        override fun onFailed(msg: String) {
            events += msg
        }
    }

    private fun featureOf(bitmap: Bitmap): Result {
        val result = Result()
        image2Feature.getFaceFeatureByBitmap(bitmap, "alice", result)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun pictureIsDetectedAlignedTo224AndTurnedIntoItsFeature() {
        val result = featureOf(DrawnFace.draw(360, 440))
        assertEquals(listOf("success alice"), result.events)
        assertEquals(224, result.bitmap!!.width)
        assertEquals(engine.croppedBitmap2Feature(result.bitmap!!), result.feature)
    }

    @Test
    fun crop112GoesStraightToItsFeature() {
        val crop = DrawnFace.draw(112, 112)
        val result = featureOf(crop)
        assertEquals(listOf("success alice"), result.events)
        assertSame(crop, result.bitmap)
        assertEquals(engine.croppedBitmap2Feature(crop), result.feature)
    }

    @Test
    fun crop224IsScaledTo112ButHandedBackWhole() {
        val crop = DrawnFace.draw(224, 224)
        val result = featureOf(crop)
        // The caller's 224 crop comes back unrecycled, yet the feature must equal one computed
        // from a 112 downscale, so the scaled copy is what feeds the feature.
        assertSame(crop, result.bitmap)
        assertFalse(crop.isRecycled)
        assertEquals(engine.croppedBitmap2Feature(Bitmap.createScaledBitmap(crop, 112, 112, true)), result.feature)
    }

    @Test
    fun pictureWithoutAFaceOrWithoutAMouthFails() {
        val blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        assertEquals(listOf("No face detected or face too small"), featureOf(blank).events)
        assertEquals(listOf("Face alignment failed"), featureOf(DrawnFace.draw(360, 440, mouth = false)).events)
    }

    @Test
    fun processExtremeBringsSmallAndLargeImagesIntoRange() {
        // A small image is scaled up until its short side is 640 (320 * 640 / 240 = 853.3, kept as
        // 853). The 1080x1920 image is halved, and 600x800 is left as it is.
        fun size(w: Int, h: Int) = image2Feature.processExtreme(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))
            .let { "${it.width}x${it.height}" }
        assertEquals("853x640", size(320, 240))
        assertEquals("540x960", size(1080, 1920))
        assertEquals("600x800", size(600, 800))
    }

    @Test
    fun deletingFaceImagesDeletesTheirFeatures() {
        val db = DatabaseProvider.getDatabase(context).openHelper.writableDatabase
        // Rows go straight into match_many_log by SQL, so their removal can be watched without the
        // converter having written them.
        db.execSQL("INSERT INTO match_many_log (faceID, updateTime) VALUES ('alice', 0), ('bob', 0)")
        fun ids() = db.query("SELECT faceID FROM match_many_log ORDER BY faceID").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
        // Polls up to 100 times, 50 ms apart, because the rows may only disappear after the delete
        // call has returned.
        fun waitFor(expected: List<String>) {
            for (i in 0 until 100) if (ids() != expected) Thread.sleep(50)
            assertEquals(expected, ids())
        }
        val dir = File(context.filesDir, "faces").apply { mkdirs() }
        File(dir, "alice").writeText("face")
        File(dir, "bob").writeText("face")

        assertTrue(image2Feature.deleteFaceImage(File(dir, "alice").path))
        assertFalse(File(dir, "alice").exists())
        waitFor(listOf("bob"))
        // A file that does not exist reports false, and so does clearing a folder that is already
        // gone.
        assertFalse(image2Feature.deleteFaceImage(File(dir, "carol").path))

        assertTrue(image2Feature.clearFaceImages(dir.path))
        assertFalse(dir.exists())
        waitFor(emptyList())
        assertFalse(image2Feature.clearFaceImages(dir.path))
    }
}
