/*
 * Checks the NV21 and camera-frame conversions in DataConvertUtils on a 64x48 bitmap split into
 * four coloured quarters, converted once to NV21 bytes with LibYuv. assertQuarters samples the
 * middle of each quarter of a result. Each expected list therefore shows where rotation and
 * mirroring moved the colours.
 */
package com.ai.face.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.camera.core.BitmapFrame
import com.face.libyuv.LibYuv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class DataConvertUtilsTest {
    private val w = 64
    private val h = 48

    /** Red, green, blue and white quarters, clockwise from the top left. */
    private val source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        val paint = Paint()
        // Index 0 fills the top left, 1 the top right, 2 the bottom right and 3 the bottom left.
        // Clockwise from the top left, the colours run red, green, white, blue.
        for ((i, color) in listOf(Color.RED, Color.GREEN, Color.WHITE, Color.BLUE).withIndex()) {
            paint.color = color
            val x = if (i == 1 || i == 2) w / 2f else 0f
            val y = if (i >= 2) h / 2f else 0f
            canvas.drawRect(x, y, x + w / 2f, y + h / 2f, paint)
        }
    }
    private val nv21 = LibYuv.bitmapToNv21(source, w, h)

    /** Checks the colour at the middle of each quarter, clockwise from the top left. */
    private fun assertQuarters(bitmap: Bitmap, vararg colors: Int, tolerance: Int = 16) {
        val points = listOf(1 to 1, 3 to 1, 3 to 3, 1 to 3)
        for ((i, color) in colors.withIndex()) {
            val actual = bitmap.getPixel(points[i].first * bitmap.width / 4, points[i].second * bitmap.height / 4)
            // Red, green and blue are compared separately and alpha is ignored. The default
            // tolerance of 16 absorbs the rounding of the round trip through YUV.
            for (shift in intArrayOf(16, 8, 0)) {
                val diff = abs((actual shr shift and 0xFF) - (color shr shift and 0xFF))
                assertTrue("quarter $i: ${Integer.toHexString(actual)}", diff <= tolerance)
            }
        }
    }

    @Test
    fun nv21IsRotatedThenMirrored() {
        // Turning red, green, white, blue by 90 degrees clockwise gives blue, red, green, white.
        // Mirroring left to right then gives red, blue, white, green, and the width becomes h, 48.
        val bitmap = DataConvertUtils.NV21Data2Bitmap(ByteBuffer.wrap(nv21), w, h, 90, true)!!
        assertEquals(h, bitmap.width)
        assertQuarters(bitmap, Color.RED, Color.BLUE, Color.WHITE, Color.GREEN)
        // Any other angle leaves the frame as it is.
        val unturned = DataConvertUtils.NV21Data2Bitmap(ByteBuffer.allocateDirect(nv21.size).put(nv21), w, h, 45, false)!!
        assertEquals(w, unturned.width)
        assertQuarters(unturned, Color.RED, Color.GREEN, Color.WHITE, Color.BLUE)
    }

    @Test
    fun imageProxyBecomesAnUprightBitmap() {
        // Rotation 270 turns red, green, white, blue into green, white, blue, red.
        assertQuarters(DataConvertUtils.imageProxy2Bitmap(BitmapFrame(source, 270)), Color.GREEN, Color.WHITE, Color.BLUE, Color.RED)
    }

    @Test
    fun imageIsCopiedIntoABitmapOfTheUprightSizeOnly() {
        val upright = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // 180 degrees swaps opposite corners, giving white, blue, red, green.
        DataConvertUtils.copyImageToBitmap(BitmapFrame(source, 180), upright)
        assertQuarters(upright, Color.WHITE, Color.BLUE, Color.RED, Color.GREEN)
        val wrongSize = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // At 90 degrees the upright image is 48x64, which does not match this 64x48 bitmap.
        // Nothing is copied, and every sampled pixel stays 0.
        DataConvertUtils.copyImageToBitmap(BitmapFrame(source, 90), wrongSize)
        assertQuarters(wrongSize, 0, 0, 0, 0, tolerance = 0)
    }
}
