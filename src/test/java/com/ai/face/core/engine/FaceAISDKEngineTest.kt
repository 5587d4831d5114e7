/*
 * Exercises FaceAISDKEngine on drawn faces. It embeds a 112 crop and round-trips it through its
 * feature string, compares bitmaps, scores raw embeddings near the cut-offs, and saves crops at
 * their stored size.
 */
package com.ai.face.core.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import app.detect.DrawnFace
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FaceAISDKEngineTest {
    private val engine = FaceAISDKEngine.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun featureOfACropRoundTripsThroughItsString() {
        val crop = DrawnFace.draw(112, 112)
        val embedding = engine.croppedBitmap2Embedding(crop)
        // The string from croppedBitmap2Feature decodes with faceFeature2Array to exactly the
        // embedding of the same crop.
        assertArrayEquals(embedding, engine.faceFeature2Array(engine.croppedBitmap2Feature(crop)), 0f)
    }

    @Test
    fun sameFaceScoresOneAndDifferentFacesClearlyLess() {
        val alice = DrawnFace.draw(224, 224)
        val bob = DrawnFace.draw(224, 224, skin = Color.rgb(120, 80, 60), eyeRadius = 12f, background = Color.LTGRAY)
        // An identical copy scores exactly 1.0, with no tolerance.
        assertEquals(1.0f, engine.evaluateFaceSimiByBitmap(alice, alice.copy(Bitmap.Config.ARGB_8888, false)))
        val different = engine.evaluateFaceSimiByBitmap(alice, bob)
        // bob differs in skin, eye radius and background, which has to bring the score below 0.8.
        assertTrue("$different", different < 0.8f)
    }

    @Test
    fun similarityCutsOffAtADistanceOfPointZeroOneAndOfFour() {
        fun sim(a: FloatArray, b: FloatArray) = engine.evaluateSimilarityByEmbedding(a, b)
        val zero = FloatArray(5)
        // For squared distance d, the expected scores fit 1 - d / 4. For example, 1 - 0.0121 / 4 =
        // 0.996975 rounds to 0.997, and 1 - 1 / 4 = 0.75. Below 0.01 the score is 1, and from 4 on
        // it is 0.
        assertEquals(1.0f, sim(floatArrayOf(0.0999f, 0f, 0f, 0f, 0f), zero)) // squared distance just under 0.01
        assertEquals(0.997f, sim(floatArrayOf(0.11f, 0f, 0f, 0f, 0f), zero)) // 0.0121, rounded to three places
        assertEquals(0.75f, sim(floatArrayOf(0f, 1f, 0f, 0f, 0f), zero))
        assertEquals(0.0f, sim(floatArrayOf(2f, 0f, 0f, 0f, 0f), zero)) // 4, inside the unrolled loop
        assertEquals(0.0f, sim(floatArrayOf(0f, 0f, 0f, 0f, 2f), zero)) // 4, in the remainder
        // Only the common prefix counts.
        assertEquals(1.0f, sim(floatArrayOf(0.3f, 0f), floatArrayOf(0.3f, 0f, 9f, 9f, 9f)))
    }

    @Test
    fun savesOtherSizesScaledTo112AndKeeps224() {
        // Saving is checked with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "faces").path
        engine.saveCroppedFaceImage(DrawnFace.draw(300, 300), dir, "a")
        engine.saveCroppedFaceImage(DrawnFace.draw(224, 224), dir, "b")
        // The 300 px crop is written scaled to 112, while the 224 crop is written at its own size.
        assertEquals(112, BitmapFactory.decodeFile("$dir/a").width)
        assertEquals(224, BitmapFactory.decodeFile("$dir/b").width)
    }
}
