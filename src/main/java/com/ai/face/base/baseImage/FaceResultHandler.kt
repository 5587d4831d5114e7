/*
 * Handles face-detector callbacks for one frame and moves shared BaseImageDispose state through
 * liveness scoring and pose checks. onFaceCountResult scores frameBitmap with the liveness engine,
 * keeps the best score in threshold, and sets failed once that best score passes 0.8 or two
 * seconds have passed since the sampleCount timestamp. onFaceResult filters by face width and head
 * angles, sends tip codes to callBack, and calls onCompleted after the pose holds for just over a
 * second. Each return of onFaceResult clears disposing.
 */
package com.ai.face.base.baseImage

import android.graphics.Bitmap
import app.detect.DetectCallback
import app.lifecycle.BitmapBrightness
import com.face.libyuv.LibYuv
import com.google.mlkit.vision.face.Face
import com.silent.engine.SilentFaceBox
import kotlin.math.roundToInt

class FaceResultHandler(
    val dispose: BaseImageDispose,
    val frameBitmap: Bitmap
) : DetectCallback {

    /**
     * Null input reports tip -7. Scoring runs only while engineReady is set and neither
     * resultReady nor failed is set. resultReady stays true during scoring, so an overlapping call
     * returns early, and the finally block releases it even when an exception is thrown.
     */
    override fun onFaceCountResult(face: Face?, bitmap: Bitmap?, faceCount: Int) {

        if (face == null || bitmap == null) {
            dispose.callBack?.onProcessTips(-7)
            dispose.disposing = false
            return
        }

        if (dispose.failed)
            return

        val width = frameBitmap.width
        val height = frameBitmap.height
        val bounds = face.boundingBox

        if (!dispose.engineReady || dispose.resultReady || dispose.failed) return
        dispose.resultReady = true

        try {
            val box = SilentFaceBox(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                0f
            )
            // Scores the whole frameBitmap as NV21, not the bitmap argument, with the face box
            // marking the region.
            val livenessScore = dispose.liveEngine.detectLive(
                LibYuv.bitmapToNv21(frameBitmap, width, height),
                width,
                height,
                0,
                box
            )

            // threshold keeps the running maximum, so scores of 0.62 then 0.55 leave it at 0.62.
            if (livenessScore > dispose.threshold) {
                dispose.threshold = livenessScore
            }

            // Either ending rounds threshold to two decimals, so 0.8567 becomes 85.67, then 86,
            // then 0.86. The timeout is measured from sampleCount, which onFaceResult stamps.
            if (dispose.threshold > 0.8) {
                dispose.failed = true
                val v = (dispose.threshold * 100.0f)
                val c = v.roundToInt() // 四舍五入后的整数
                dispose.threshold = c / 100.0f // 2位小数
            } else if (System.currentTimeMillis() - dispose.sampleCount > 2_000) {
                dispose.failed = true
                val v = (dispose.threshold * 100.0f)
                val c = v.roundToInt() // 四舍五入后的整数
                dispose.threshold = c / 100.0f // 2位小数
            }
        } catch (e: Exception) {
            // Engine or conversion errors drop the frame without sending a tip.
            return
        } finally {
            dispose.resultReady = false
        }
    }

    override fun onFaceResult(
        face: Face,
        bitmap: Bitmap?
    ) {
        // Without all five landmarks there is no aligned face.
        if (bitmap == null) {
            dispose.disposing = false
            return
        }
        // A face narrower than 122 px reports -9, and one wider than four fifths of the frame
        // width (576 px of 720) reports -8. Both tips share a 500 ms throttle.
        if (face.boundingBox.width() < 122) {
            val now = System.currentTimeMillis()
            if (now - dispose.lastDisposeTime > 500) {
                dispose.callBack!!.onProcessTips(-9);
                dispose.lastDisposeTime = System.currentTimeMillis()
            }
            dispose.disposing = false;
            return
        }

        if (face.boundingBox.width() > frameBitmap.width * 4 / 5) {
            val now = System.currentTimeMillis()
            if (now - dispose.lastDisposeTime > 500) {
                dispose.callBack!!.onProcessTips(-8);
                dispose.lastDisposeTime = System.currentTimeMillis()
            }
            dispose.disposing = false;
            return
        }

        val now = System.currentTimeMillis()
        // This tip shares lastDisposeTime with the size tips but is throttled to 300 ms.
        if (now - dispose.lastDisposeTime > 300) {
            dispose.callBack!!.onProcessTips(-10);
            dispose.lastDisposeTime = System.currentTimeMillis()
        }

        // It is written only while zero, so later frames keep the time of the first accepted face.
        if (dispose.sampleCount == 0L) {
            dispose.sampleCount = System.currentTimeMillis()
        }

        val brightness = BitmapBrightness.calculateBrightness(
            bitmap,
            bitmap.width,
            bitmap.height
        )

        // This overwrites rather than adds, so it carries the latest brightness to the
        // three-argument onCompleted.
        dispose.scoreSum = brightness

        // Head angle limits in degrees: yaw is the Y angle, pitch the X angle, roll the Z angle.
        var minYaw = -7f
        var maxYaw = 7f
        var minPitch = -7f
        var maxPitch = 7f
        var minRoll = -17f
        var maxRoll = 17f

        // Each mode only widens the window: in PERFORMANCE_MODE_EASY a 12° yaw passes, while the
        // default ±7° rejects it. Any other mode keeps the defaults.
        if (dispose.performanceMode == BaseImageDispose.PERFORMANCE_MODE_FAST) {
            minYaw = -9f
            maxYaw = 9f
            minPitch = -9f
            maxPitch = 9f
            minRoll = -20f
            maxRoll = 20f
        } else if (dispose.performanceMode == BaseImageDispose.PERFORMANCE_MODE_EASY) {
            minYaw = -15f
            maxYaw = 15f
            minPitch = -19f
            maxPitch = 19f
            minRoll = -23f
            maxRoll = 23f
        } else if (dispose.performanceMode == BaseImageDispose.PERFORMANCE_MODE_NO_LIMIT) {
            minYaw = -30f
            maxYaw = 30f
            minPitch = -30f
            maxPitch = 30f
            minRoll = -33f
            maxRoll = 33f
        }

        // Each failed angle reports its own tip, restarts the hold timer by zeroing pendingTime,
        // and sets nextDisposeTime 500 ms ahead. Both roll directions report 35.
        if (face.headEulerAngleY < minYaw) {
            dispose.callBack!!.onProcessTips(32)
            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        if (face.headEulerAngleY > maxYaw) {
            dispose.callBack!!.onProcessTips(31)
            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        if (face.headEulerAngleZ < minRoll) {
            dispose.callBack!!.onProcessTips(35)
            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        if (face.headEulerAngleZ > maxRoll) {
            dispose.callBack!!.onProcessTips(35)
            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        if (face.headEulerAngleX < minPitch) {
            dispose.callBack!!.onProcessTips(34)
            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        if (face.headEulerAngleX > maxPitch) {
            dispose.callBack!!.onProcessTips(33)

            dispose.pendingTime = 0
            dispose.nextDisposeTime = System.currentTimeMillis() + 500
            dispose.disposing = false
            return
        }

        dispose.callBack!!.onProcessTips(30)
        // pendingTime marks the start of the current in-range streak, so a streak starting at
        // 10000 ms completes on the first passing frame after 11001 ms.
        if (dispose.pendingTime == 0L) {
            dispose.pendingTime = System.currentTimeMillis()
        }
        val pass_time = System.currentTimeMillis() - dispose.pendingTime
        if (pass_time > 1001) {
            dispose.pendingTime = 0
            // stopped is set before both onCompleted overloads fire, and the timer has already
            // been zeroed.
            if (dispose.callBack != null) {
                dispose.stopped = true
                dispose.callBack?.onCompleted(bitmap, dispose.threshold)
                dispose.callBack?.onCompleted(bitmap, dispose.threshold, dispose.scoreSum)
            }
        }
        dispose.disposing = false
        return
    }

    override fun onDetectError(e: String?) {}
}
