/*
 * Checks calculateBrightness on a 4x2 bitmap of one black, one red and six white pixels, and
 * checks that regions which don't fit the bitmap give 0.
 */
package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapBrightnessTest {
    @Test
    fun brightnessIsTheMeanLumaRoundedToTwoPlacesAndZeroForABadRegion() {
        val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        bitmap.setPixel(0, 0, Color.BLACK)
        bitmap.setPixel(1, 0, Color.rgb(255, 0, 0))
        // (0 + 76.245 + 6 x 255) / 8 = 200.78
        assertEquals(200.78f, BitmapBrightness.calculateBrightness(bitmap, 4, 2), 0f)
        // Width 5 is wider than the 4-pixel bitmap and width 0 covers no pixels; both return 0
        // instead of a mean.
        assertEquals(0f, BitmapBrightness.calculateBrightness(bitmap, 5, 2), 0f)
        assertEquals(0f, BitmapBrightness.calculateBrightness(bitmap, 0, 2), 0f)
    }
}
