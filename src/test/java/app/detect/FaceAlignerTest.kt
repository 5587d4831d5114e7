/*
 * Checks FaceAligner for each detection mode. A drawn 360x440 face goes through detect, and the
 * largest face and its aligned crop come back through the callback. Pixel darkness is then sampled
 * at the template's landmark points to see where the eyes, mouth and nose ended up. Mode 2 targets
 * the 224 template, and modes 1 and 3 target the 112 one.
 */
package app.detect

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.google.mlkit.vision.face.Face
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceAlignerTest {

    /**
     * Only onFaceResult is captured. If detection reports a count or an error instead, result
     * stays null and the final result!! fails the test.
     */
    private fun align(mode: Int): Pair<Face, Bitmap> {
        var result: Pair<Face, Bitmap>? = null
        FaceAligner.getInstance(mode).detect(false, DrawnFace.draw(360, 440), object : DetectCallback {
            override fun onFaceResult(largestFace: Face, aligned: Bitmap?) {
                result = largestFace to aligned!!
            }
            override fun onFaceCountResult(largestFace: Face?, image: Bitmap?, faceCount: Int) {}
            override fun onDetectError(message: String) {}
        })
        // The callback is delivered through the main looper, so the looper has to be idled before
        // result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    private fun isDark(bitmap: Bitmap, x: Float, y: Float) = Color.luminance(bitmap.getPixel(x.toInt(), y.toInt())) < 0.2f

    @Test
    fun modeTwoAlignsOntoThe224TemplateAndOtherModesOntoThe112One() {
        for ((mode, template) in listOf(2 to FaceAligner.TEMPLATE_224, 1 to FaceAligner.TEMPLATE_112, 3 to FaceAligner.TEMPLATE_112)) {
            val (face, aligned) = align(mode)
            val size = if (mode == 2) 224 else 112
            assertEquals(size, aligned.width)
            assertEquals(size, aligned.height)
            // Eyes and mouth corners land on the template's points; the nose lies on skin.
            assertTrue("mode $mode", isDark(aligned, template[0], template[1]) && isDark(aligned, template[2], template[3]))
            // size / 50 is integer division: 4 px at 224 and 2 px at 112. It moves the sample
            // point that far to the right of the template point.
            assertTrue("mode $mode", isDark(aligned, template[6] + size / 50, template[7]))
            assertTrue("mode $mode", !isDark(aligned, template[4], template[5]))
            // Only mode 1 asks for contours and classification.
            assertEquals(mode == 1, face.allContours.isNotEmpty())
            assertEquals(mode == 1, face.smilingProbability != null)
        }
    }
}
