package app.detect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Draws a face as a person would: a skin-coloured oval with two dark eyes and a dark mouth on a
 * plain background, the parts placed in the proportions of the alignment template.
 */
object DrawnFace {
    fun draw(
        width: Int, height: Int, skin: Int = Color.rgb(235, 190, 160), eyeRadius: Float = width / 40f,
        mouth: Boolean = true, background: Int = Color.WHITE
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val d = width / 4f // eye distance
        val cx = width / 2f
        val eyeY = height * 0.4f
        paint.color = skin
        canvas.drawOval(cx - 1.1f * d, eyeY - 0.9f * d, cx + 1.1f * d, eyeY + 1.8f * d, paint)
        paint.color = Color.BLACK
        canvas.drawCircle(cx - d / 2, eyeY, eyeRadius, paint)
        canvas.drawCircle(cx + d / 2, eyeY, eyeRadius, paint)
        val mouthY = eyeY + 1.155f * d
        if (mouth) canvas.drawRect(cx - 0.415f * d, mouthY - d / 14, cx + 0.415f * d, mouthY + d / 14, paint)
        return bitmap
    }
}
