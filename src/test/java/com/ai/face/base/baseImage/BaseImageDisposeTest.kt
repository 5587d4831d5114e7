/*
 * Runs BaseImageDispose on drawn faces and records its tips and completions as strings through a
 * BaseImageCallBack. The first test feeds one steady face until the process stops, checks both
 * onCompleted reports, then retries. The second feeds faces shifted to set yaw and pitch under
 * each performance mode and reads the last tip of each frame.
 */
package com.ai.face.base.baseImage

import android.graphics.Bitmap
import android.os.Looper
import app.detect.DrawnFace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseImageDisposeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tips = mutableListOf<Int>()
    private val completed = mutableListOf<String>()
    private val callback = object : BaseImageCallBack() {
        override fun onProcessTips(status: Int) {
            tips += status
        }

        override fun onCompleted(bitmap: Bitmap, livenessScore: Float) {
            completed += "${bitmap.width} $livenessScore"
        }

        override fun onCompleted(bitmap: Bitmap, livenessScore: Float, fqaScore: Float) {
            completed += "${bitmap.width} $livenessScore ${fqaScore > 0}"
        }
    }

    /**
     * Results are posted to the main looper, so it is idled after each frame before the lists are
     * checked.
     */
    private fun BaseImageDispose.feed(frame: Bitmap) {
        dispose(frame)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun steadyFaceCompletesWithItsLivenessAndRetryStartsOver() {
        val dispose = BaseImageDispose(context, BaseImageDispose.PERFORMANCE_MODE_FAST, callback)
        val face = DrawnFace.draw(360, 440)
        fun runUntilCompleted() {
            // The same frame is fed every 50 ms until the process stops. The 3 s bound keeps a run
            // that never completes from hanging and leaves the assertions to fail.
            val end = System.currentTimeMillis() + 3000
            while (!dispose.stopped && System.currentTimeMillis() < end) {
                dispose.feed(face)
                Thread.sleep(50)
            }
        }
        runUntilCompleted()
        // The aligned 224 face, the silent liveness score to two places and the brightness.
        assertEquals(listOf("224 0.99", "224 0.99 true"), completed)
        assertEquals(setOf(-10, 30), tips.toSet())
        // Once stopped, the process takes this frame without a third completion.
        dispose.feed(face)
        assertEquals(2, completed.size)

        // retry starts over: a second run adds both reports again, four in all.
        dispose.retry()
        runUntilCompleted()
        assertEquals(4, completed.size)
        dispose.release()
    }

    @Test
    fun sizeAndPoseLimitsFollowThePerformanceMode() {
        // yaw 8, yaw 12, yaw -15, pitch 9, pitch -12
        val frames = listOf(16f to 0f, 24f to 0f, -30f to 0f, 0f to -20f, 0f to 30f)
            .map { (x, y) -> DrawnFace.draw(360, 440, shiftX = x, shiftY = y) }
        // Tip 30 marks a pose within the mode's limits. ACCURATE refuses even yaw 8 and pitch 9.
        // FAST refuses yaw 12, yaw -15 and pitch -12. EASY refuses only yaw -15, and mode -1
        // refuses none.
        val expected = mapOf(
            BaseImageDispose.PERFORMANCE_MODE_ACCURATE to listOf(31, 31, 32, 33, 34),
            BaseImageDispose.PERFORMANCE_MODE_FAST to listOf(30, 31, 32, 30, 34),
            BaseImageDispose.PERFORMANCE_MODE_EASY to listOf(30, 30, 32, 30, 30),
            -1 to listOf(30, 30, 30, 30, 30),
        )
        for ((mode, poseTips) in expected) {
            val dispose = BaseImageDispose(context, mode, callback)
            // A face without a mouth can't be aligned: the frame is let go.
            dispose.feed(DrawnFace.draw(360, 440, mouth = false))
            val got = (frames + DrawnFace.draw(200, 240)).map {
                // Both time fields are zeroed before every frame, so each frame is disposed
                // regardless of when the previous one arrived.
                dispose.nextDisposeTime = 0
                dispose.lastDisposeTime = 0
                dispose.feed(it)
                tips.last()
            }
            // A face under 122 px wide is too far.
            assertEquals("mode $mode", poseTips + -9, got)
            dispose.release()
        }
    }
}
