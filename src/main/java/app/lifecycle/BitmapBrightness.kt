/*
 * Averages the perceived brightness of the top-left width by height region of a bitmap, giving a
 * value from 0 to 255 rounded to two decimals, or 0f when the size is invalid or the pixels can't
 * be read.
 */
package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

abstract class BitmapBrightness {
    companion object {
        @JvmStatic
        fun calculateBrightness(bitmap: Bitmap, width: Int, height: Int): Float {
            // Ensure width and height are positive to avoid exceptions from bitmap.getPixels.
            if (width <= 0 || height <= 0) {
                return 0f;
            }
            val imageArea = width * height
            // Defensive check before allocating the pixel array.
            if (imageArea == 0) {
                return 0f;
            }
            val pixels = IntArray(imageArea)

            // Long because each pixel adds up to 255000, which would overflow an Int after about
            // 8400 pixels.
            var totalBrightness = 0L

            try {
                // Stride width packs the rows without gaps; a region reaching beyond the bitmap
                // throws.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: IllegalArgumentException) {
                Log.e("SelmeVanBitmapUtils", "Error getting pixels. Invalid region? startX=${0}, startY=0, width=${width}, height=${height}, bitmapWidth=${bitmap.width}, bitmapHeight=${bitmap.height}", e)
                return 0f // Return 0 brightness if pixels can't be read
            } catch (e: Exception) {
                Log.e("SelmeVanBitmapUtils", "Unexpected error getting pixels: ${e.message}", e)
                return 0f
            }


            for (pixel in pixels) {
                // Alpha is ignored; the weights sum to 1000, so a white pixel adds 255000.
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)

                // Calculate brightness using standard luminance formula
                val brightness = (red * 299 + green * 587 + blue * 114)
                totalBrightness += brightness
            }

            // Dividing by 1000 per pixel brings the mean back to 0..255; a mean of 127.456 becomes
            // 12745.6, rints to 12746 and gives 127.46.
            val averageBrightness = totalBrightness.toDouble() / (imageArea * 1000.0)
            val roundedAverage = Math.rint(averageBrightness * 100.0) / 100.0

            return roundedAverage.toFloat()
        }
    }
}
