package app.detect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import com.ai.face.faceSearch.search.Image2FaceFeature
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * Draws a face as a person would: a skin-coloured oval with two dark eyes and a dark mouth on a
 * plain background, the parts placed in the proportions of the alignment template. The eyes and
 * mouth can be moved together (shiftX, shiftY in pixels: the head turns or nods), the eyes closed
 * (eyeOpen below 1), and the mouth opened (mouthOpen above 1) or widened (mouthWidth above 1).
 */
object DrawnFace {
    fun draw(
        width: Int, height: Int, skin: Int = Color.rgb(235, 190, 160), eyeRadius: Float = width / 40f,
        mouth: Boolean = true, background: Int = Color.WHITE, shiftX: Float = 0f, shiftY: Float = 0f,
        eyeOpen: Float = 1f, mouthOpen: Float = 1f, mouthWidth: Float = 1f
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val d = width / 4f // eye distance
        var cx = width / 2f
        var eyeY = height * 0.4f
        paint.color = skin
        canvas.drawOval(cx - 1.1f * d, eyeY - 0.9f * d, cx + 1.1f * d, eyeY + 1.8f * d, paint)
        paint.color = Color.BLACK
        cx += shiftX
        eyeY += shiftY
        val eyeHalf = eyeRadius * eyeOpen
        canvas.drawOval(cx - d / 2 - eyeRadius, eyeY - eyeHalf, cx - d / 2 + eyeRadius, eyeY + eyeHalf, paint)
        canvas.drawOval(cx + d / 2 - eyeRadius, eyeY - eyeHalf, cx + d / 2 + eyeRadius, eyeY + eyeHalf, paint)
        val mouthY = eyeY + 1.155f * d
        val mouthHalf = 0.415f * d * mouthWidth
        if (mouth) canvas.drawRect(cx - mouthHalf, mouthY - d / 14 * mouthOpen, cx + mouthHalf, mouthY + d / 14 * mouthOpen, paint)
        return bitmap
    }

    /** Points the camera stand-in at the frames, drawn into image files, which it shows in a loop. */
    fun showToCamera(vararg frames: Bitmap) {
        System.setProperty(ImageAnalysis.FRAMES_PROPERTY, frames.joinToString(",") { frame ->
            File.createTempFile("frame", ".png").also { file ->
                file.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        })
    }

    /** The feature of a picture, as the add-face screens take it. */
    fun featureOf(context: Context, face: Bitmap): String {
        var feature = ""
        Image2FaceFeature.getInstance(context).getFaceFeatureByBitmap(face, "", object : Image2FaceFeature.Callback {
            override fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String) { feature = faceFeature }
            override fun onFailed(msg: String) = throw AssertionError(msg)
        })
        shadowOf(Looper.getMainLooper()).idle()
        return feature
    }
}
