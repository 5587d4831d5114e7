/*
 * Processes the detector's result for one camera frame in a face-verification session and advances
 * the session's liveness and matching state. onFaceCountResult gives distance and face-count tips,
 * runs IR second-frame and silent liveness scoring, and then does one of two things. While motion
 * steps remain, it judges the current action from lip gap, smile probability, eye-open
 * probability, yaw or pitch samples. Otherwise it samples the face under a sequence of screen
 * colours and scores the colour response once. onFaceResult uses the same VerifyProcess state to
 * decide when similarity is updated and when a single match, no-match or liveness result is
 * reported. Every counter, flag and timestamp lives on session, so progress carries from one frame
 * to the next.
 */
package com.ai.face.faceVerify.verify

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Vibrator
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.detect.DetectCallback
import app.sensor.FaceBoxInfo
import com.ai.face.faceVerify.verify.liveness.FaceLivenessType
import com.ai.face.faceVerify.verify.liveness.MotionLivenessMode
import com.face.libyuv.LibYuv
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.silent.engine.SilentFaceBox
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import liveness.config.LivenessConfig
import liveness.config.ActionTypeRecord

/**
 * Implements DetectCallback for one frame. frameBitmap is the main frame, and secondBitmap is an
 * optional second image that is only read for IR liveness types. The class keeps no state of its
 * own: every counter, flag and sample list it reads or changes belongs to session.
 */
class FaceFrameProcessor(
    val session: VerifyProcess,
    val frameBitmap: Bitmap,
    val secondBitmap: Bitmap?
) : DetectCallback {

    /**
     * With a face, it sends throttled distance tips, runs liveness scoring after a 500 ms warm-up,
     * and then either checks one motion step and returns, or runs the colour-flash stage. Without
     * a face, it counts the miss and sends -3 on the first counted miss or -7 once more than one
     * miss is counted.
     */
    override fun onFaceCountResult(
        face: Face?,
        bitmap: Bitmap?,
        count: Int
    ) {
        if (face != null) {
            val faceWidth = face.boundingBox.width()
            // A face is too close when its box is wider than the frame's shorter side; in a
            // 720x1280 frame that means wider than 720 px.
            val bitmapMinDim = min(frameBitmap.width, frameBitmap.height)
            val isTooClose = faceWidth > bitmapMinDim
            // brightnessScore is written further down (5 to 30 for colour-flash types, -66
            // otherwise), so the too-far limit is 155 to 180 px in flash mode or 84 px otherwise.
            // Example: a 120 px face with score -66 gives 120 < 84, which is false, so the face is
            // not too far.
            val isTooFar = faceWidth < session.brightnessScore + 150
            val currentTime = System.currentTimeMillis()
            if (isTooFar) {
                // All three distance tips share lastFrameTime, so together they are sent at most
                // about once per second, whichever one applies.
                if (currentTime - session.lastFrameTime > 999) {
                    session.callback!!.onProcessTips(-9)
                    session.lastFrameTime = System.currentTimeMillis()
                }
            } else if (isTooClose) {
                if (currentTime - session.lastFrameTime > 999) {
                    session.callback!!.onProcessTips(-8)
                    session.lastFrameTime = System.currentTimeMillis()
                }
            } else {
                if (currentTime - session.lastFrameTime > 1000) {
                    session.callback!!.onProcessTips(-10)
                    session.lastFrameTime = System.currentTimeMillis()
                }
            }
            // Unlike the distance tips, -12 is not throttled and is sent on every frame that
            // contains more than one face.
            if (count > 1) {
                session.callback!!.onProcessTips(-12)
            }
            // firstFaceTime is set only once. It is the time base for the 500 ms warm-up below and
            // for the motion-step timeout ratio.
            if (session.firstFaceTime == 0L) {
                session.firstFaceTime = System.currentTimeMillis()
            }
            // The remainder of frameCount decides which frames run the costlier liveness checks.
            session.frameCount++
            val ts = System.currentTimeMillis()
            // No liveness scoring happens in the first 500 ms after the first face was seen.
            if (ts - session.firstFaceTime > 500) {
                val isIrType = session.livenessType == FaceLivenessType.IR_MOTION
                        || session.livenessType == FaceLivenessType.IR
                // The second frame is checked on every 4th frame, or on every frame while
                // livenessScore equals 0.123f.
                if (isIrType && (session.frameCount % 4 == 0L || session.livenessScore == 0.123f)) {
                    // For IR types, a missing second image sends -30 each time the check is due,
                    // and no IR detection runs on that frame.
                    if (secondBitmap == null) {
                        session.callback!!.onProcessTips(-30)
                    } else {
                        // The second image goes through frameRecognizer with a
                        // FrameProcessCallback bound to this same session, so its result reaches
                        // the shared state through that callback rather than through this method.
                        session.frameRecognizer.detect(
                            false,
                            secondBitmap,
                            FrameProcessCallback(session)
                        )
                    }
                }
                // Silent liveness runs on every third frame, or on every frame while the score
                // equals 0.123f, for any type other than NONE. Once the score exceeds 0.91 it is
                // no longer recomputed and keeps that value for the rest of the session.
                if (FaceLivenessType.NONE != session.livenessType) {
                    if ((session.frameCount % 3 == 0L || session.livenessScore == 0.123f)) {
                        if (!(session.livenessScore > 0.91)) {
                            val faceBox =  SilentFaceBox(
                                face.boundingBox.left.toFloat(),
                                face.boundingBox.top.toFloat(),
                                face.boundingBox.right.toFloat(),
                                face.boundingBox.bottom.toFloat(),
                                0f
                            )
                            // The whole frame is converted to NV21 at its full size and scored
                            // together with the face's bounding box, so the engine judges the face
                            // region inside the full frame.
                            session.livenessScore = session.silentLiveEngine.detectLive(LibYuv.bitmapToNv21(frameBitmap,frameBitmap.width,frameBitmap.height),
                                frameBitmap.width,frameBitmap.height,0,faceBox).toFloat()
                            // Rounds the score to three decimals: 0.87654 becomes 876.54, which
                            // rounds to 877 and then to 0.877.
                            session.livenessScore =  Math.round(session.livenessScore * 1000f) / 1000f
                        }
                    }
                }
            }
            val isComplexMode = session.livenessType == FaceLivenessType.IR_MOTION
                    || session.livenessType == FaceLivenessType.MOTION
                    || session.livenessType == FaceLivenessType.COLOR_FLASH_MOTION
            // For motion types, the motion stage takes over every frame until completedSteps
            // reaches livenessStepSize. Only after that does control fall through to the flash
            // stage below.
            if (isComplexMode) {
                if (session.completedSteps < session.livenessStepSize) {
                    // rate is the time since the first face divided by motionTimeoutMs, and it
                    // drives the countdown shown to the user.
                    val rate =
                        (System.currentTimeMillis() - session.firstFaceTime) / session.motionTimeoutMs
                    // The timeout branch runs only once because isTimedOut is set. -2 and 21 are
                    // sent only if the session has not already ended through isFaceLost. Later
                    // frames fall to the else branch and report the raw ratio.
                    if (rate > 0.99 && !session.isTimedOut) {
                        session.isTimedOut = true
                        session.callback!!.onTimeCountDown(1f)
                        if (!session.isFaceLost) {
                            session.callback!!.onProcessTips(-2)
                            session.callback!!.onProcessTips(21)
                        }
                    } else {
                        session.callback!!.onTimeCountDown(rate.toFloat())
                    }

                    if (session.completedSteps <= session.livenessStepSize - 1) {
                        // isCheckingStep is set for the step check and cleared before returning;
                        // a frame that arrives while it is set is dropped.
                        if (session.isCheckingStep){
                            return
                        }
                        session.isCheckingStep = true
                        // The action for the current step is motionSequence[completedSteps], so
                        // the sequence must hold at least livenessStepSize entries.
                        val currentType = session.motionSequence[session.completedSteps]
                        var passed = false
                        // resultList holds the samples gathered across frames for the current
                        // step. It is cleared when a step passes, and cases 3, 4 and 5 also clear
                        // it when the pose leaves their range.
                        val dataList = session.resultList
                        // Copies the builder's mode into the global LivenessConfig on every frame;
                        // all FAST-versus-normal thresholds below read that global.
                        LivenessConfig.livenessMode = session.builder.livenessDetectionMode
                        when (currentType) {
                            // 张嘴
                            1 -> {
                                // The gap is measured between the middle point of the upper lip's
                                // bottom contour and the middle point of the lower lip's top
                                // contour; with 9 points the middle index is 4.
                                var lipsBottom: FaceContour? = null
                                var lipsTopContour: FaceContour? = null
                                for (contour in face.getAllContours()) {
                                    if (contour.faceContourType == FaceContour.UPPER_LIP_BOTTOM) {
                                        lipsBottom = contour
                                    }
                                    if (contour.faceContourType == FaceContour.LOWER_LIP_TOP) {
                                        lipsTopContour = contour
                                    }
                                }
                                // -1.11f marks a frame in which either lip contour is missing. The
                                // record is still stored, but the loop below skips it.
                                var distance = -1.11f
                                if (lipsBottom != null && lipsTopContour != null) {
                                    val top = lipsBottom.points.get(lipsBottom.points.size / 2)
                                        .y
                                    val bottom =
                                        lipsTopContour.points.get(lipsTopContour.points.size / 2).y
                                    distance = bottom - top
                                }
                                dataList.add(ActionTypeRecord(1, distance))
                                val total = dataList.size
                                // A value of 0 also means "not yet set", so the first counted
                                // value replaces max and min. Every record except the -1.11f
                                // marker affects them, not only records of type 1.
                                var max = 0.0f
                                var min = 0.0f
                                var closedCount: Int = 0
                                var openCount: Int = 0
                                for (i in 0 until total) {
                                    val result: ActionTypeRecord = dataList.get(i)
                                    if (result.actionValue == -1.11f) {
                                        continue
                                    }
                                    if (result.actionValue > max || max == 0f) {
                                        max = result.actionValue
                                    }
                                    if (result.actionValue < min || min == 0f) {
                                        min = result.actionValue
                                    }
                                    if (result.actionType == 1) {
                                        // A gap below 6 counts as closed and a gap above 11 as
                                        // open; a gap from 6 to 11 counts as neither.
                                        if (result.actionValue < 6) {
                                            closedCount++
                                        } else if (result.actionValue > 11) {
                                            openCount++
                                        }
                                    }
                                }
                                // A spread above 5 adds one to both counts. Example: gaps 4 and 10
                                // give closed 1 and open 0, and the spread of 6 raises this to
                                // closed 2 and open 1, which passes in both modes.
                                if (max - min > 5.0.toFloat()) {
                                    closedCount++
                                    openCount++
                                }
                                // FAST mode needs at least one open and one closed count. Normal
                                // mode also needs a second count on one of the two sides.
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    passed = (openCount > 0 && closedCount > 0)
                                } else {
                                    passed = ((openCount > 1 && closedCount > 0)
                                            || (openCount > 0 && closedCount > 1))
                                }
                            }

                            // 微笑
                            2 -> {
                                // A frame without a smile probability adds no record, but the
                                // records already gathered are still evaluated.
                                if (face.getSmilingProbability() != null) {
                                    dataList.add(
                                        ActionTypeRecord(
                                            2,
                                            face.getSmilingProbability()
                                        )
                                    )
                                }
                                val smileThreshold =
                                    (if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) 0.7 else 0.8).toFloat()
                                val total = dataList.size
                                var max = 0.0f
                                var min = 0.0f
                                var highCount: Int = 0
                                var lowCount: Int = 0
                                for (k in 0 until total) {
                                    val result: ActionTypeRecord = dataList.get(k)
                                    if (result.actionType != 2) {
                                        continue
                                    }
                                    val value = result.actionValue
                                    if (value > max || max == 0f) {
                                        max = value
                                    }
                                    if (value < min || min == 0f) {
                                        min = value
                                    }
                                    // A value above the threshold (0.7 in FAST mode, 0.8
                                    // otherwise) counts as high, and a value below 0.12 counts as
                                    // low.
                                    if (value > smileThreshold) {
                                        highCount++
                                    } else if (value < 0.12f) {
                                        lowCount++
                                    }
                                }
                                // FAST mode may set passed here, and the check below can only set
                                // passed to true. Example in normal mode: samples 0.05 and 0.85
                                // give high 1 and low 1, which passes.
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    passed = ((highCount > 0 && max - min > 0.1))
                                }
                                if (highCount > 1 && max - min > 0.11
                                    || highCount > 0 && lowCount > 0 || max - min > 0.22
                                ) {
                                    passed = true
                                }
                            }

                            // 眨眼
                            3 -> {
                                // Eye samples are stored only when the right-eye probability
                                // exists and both yaw and pitch are within ±12°. A frame at a
                                // larger angle clears every sample, so the blink must be seen
                                // while the user faces forward.
                                if (face.getRightEyeOpenProbability() != null) {
                                    if (abs(face.getHeadEulerAngleY()) < 12 && abs(face.getHeadEulerAngleX()) < 12) {
                                        dataList.add(
                                            ActionTypeRecord(
                                                3,
                                                face.getRightEyeOpenProbability()
                                            )
                                        )
                                        // Each accepted frame adds two records, one per eye, so a
                                        // single closed frame already gives two closed counts.
                                        dataList.add(
                                            ActionTypeRecord(
                                                3,
                                                face.getLeftEyeOpenProbability()
                                            )
                                        )
                                    } else {
                                        dataList.clear()
                                    }
                                }
                                val blinkThreshold: Float = (if (LivenessConfig.livenessMode
                                    == MotionLivenessMode.FAST
                                ) 0.77 else 0.88).toFloat()
                                val total = dataList.size
                                var max = 0.0f
                                var min = 0.0f
                                var closedCount: Int = 0
                                var openCount: Int = 0
                                for (m in 0 until total) {
                                    val result: ActionTypeRecord = dataList.get(m)
                                    if (result.actionType != 3) {
                                        continue
                                    }
                                    val value = result.actionValue
                                    if (value > max || max == 0f) {
                                        max = value
                                    }
                                    if (value < min || min == 0f) {
                                        min = value
                                    }
                                    // Open means above 0.77 in FAST mode or 0.88 otherwise; closed
                                    // means below 0.2. Example in FAST mode: frames (0.1, 0.1) and
                                    // (0.9, 0.9) give closed 2 and open 2, which passes.
                                    if (value > blinkThreshold) {
                                        openCount++
                                    } else if (value < 0.2) {
                                        closedCount++
                                    }
                                }
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    passed = (closedCount > 0 && openCount > 1)
                                } else {
                                    passed = (closedCount > 1 && openCount > 1)
                                }
                                // A spread above 0.66 passes in either mode, even when the counts
                                // fall short.
                                if (max - min > 0.66f) {
                                    passed = true
                                }
                            }

                            // 摇头
                            4 -> {
                                // Any frame with yaw from -2 to 2 inclusive clears all samples, so
                                // the counts below only see frames since the head last left that
                                // band.
                                if (face.getHeadEulerAngleY() < -2 || face.getHeadEulerAngleY() > 2) {
                                    dataList.add(
                                        ActionTypeRecord(
                                            4,
                                            face.getHeadEulerAngleY().toFloat()
                                        )
                                    )
                                } else {
                                    dataList.clear()
                                }
                                var maxNegLimit: Int
                                var minNegLimit: Int
                                var maxPosLimit = 0
                                var minPosLimit = 0
                                // In FAST mode the inner limits are ±6 and the outer limits ±10.
                                // In normal mode they are ±8 and ±11.
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    minNegLimit = -6
                                    maxNegLimit = -10
                                    minPosLimit = 6
                                    maxPosLimit = 10
                                } else {
                                    maxNegLimit = -11
                                    minNegLimit = -8
                                    minPosLimit = 8
                                    maxPosLimit = 11
                                }
                                val total = dataList.size
                                var yaw: Float
                                var min = 0.0f //左转最小
                                var max = 0.0f
                                var leftMaxCount = 0
                                var leftMinCount = 0
                                var rightMinCount = 0
                                var rightMaxCount = 0
                                for (i1 in 0 until total) {
                                    val result = dataList.get(i1)
                                    if (result.actionType != 4) {
                                        continue
                                    }
                                    yaw = result.actionValue
                                    // One sample can raise both an outer count and an inner count.
                                    // In normal mode, yaw -12 raises both leftMaxCount and
                                    // leftMinCount.
                                    if (yaw < maxNegLimit) {
                                        leftMaxCount++
                                    } else if (yaw > maxPosLimit) {
                                        rightMaxCount++
                                    }
                                    if (yaw < minNegLimit) {
                                        leftMinCount++
                                    } else if (yaw > minPosLimit) {
                                        rightMinCount++
                                    }
                                    if (yaw > max || max == 0f) {
                                        max = yaw
                                    }
                                    if (yaw < min || min == 0f) {
                                        min = yaw
                                    }
                                }
                                // Example in normal mode: samples -12 and 12 give one outer count
                                // on each side and pass. Samples -9 and 8.5 pass through the
                                // spread test, since 17.5 > 16.
                                if (rightMinCount > 1 && leftMinCount > 1
                                    || (rightMaxCount > 0 && leftMaxCount > 0
                                            || (rightMinCount > 1 && leftMaxCount > 0)
                                            || rightMaxCount > 0 && leftMinCount > 1)
                                    || max - min > 16f
                                ) {
                                    passed = true
                                }
                            }

                            // 点头
                            5 -> {
                                // Any frame with pitch from -1 to 2.5 inclusive clears all
                                // samples, so only frames since the head last left that band are
                                // counted.
                                if (face.headEulerAngleX < -1 || face.headEulerAngleX > 2.5) {
                                    dataList.add(
                                        ActionTypeRecord(
                                            5,
                                            face.headEulerAngleX.toFloat()
                                        )
                                    )
                                } else {
                                    dataList.clear()
                                }
                                var maxNegLimit: Int
                                var maxPosLimit: Int
                                var minNegLimit: Int
                                var minPosLimit: Int
                                // In FAST mode the outer limits are -7 and 9 and the inner limits
                                // -4 and 6. In normal mode they are -9 and 11, and -6 and 8.
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    maxNegLimit = -7
                                    maxPosLimit = 9
                                    minNegLimit = -4
                                    minPosLimit = 6
                                } else {
                                    maxNegLimit = -9
                                    maxPosLimit = 11
                                    minNegLimit = -6
                                    minPosLimit = 8
                                }
                                val total = dataList.size
                                var min = 0.0f
                                var max = 0.0f
                                var leftMaxCount = 0
                                var leftMinCount = 0
                                var rightMinCount = 0
                                var rightMaxCount = 0
                                for (i1 in 0 until total) {
                                    val res = dataList.get(i1)
                                    if (res.actionType != 5) {
                                        continue
                                    }
                                    val value = res.actionValue
                                    // Unlike the yaw case, each sample lands in exactly one band,
                                    // tested from the outer limits inward. In normal mode, 12
                                    // raises only rightMaxCount and does not raise rightMinCount.
                                    if (value > maxPosLimit) {
                                        rightMaxCount++
                                    } else if (value < maxNegLimit) {
                                        leftMaxCount++
                                    } else if (value > minPosLimit) {
                                        rightMinCount++
                                    } else if (value < minNegLimit) {
                                        leftMinCount++
                                    }
                                    if (value > max || max == 0f) {
                                        max = value
                                    }
                                    if (value < min || min == 0f) {
                                        min = value
                                    }
                                }
                                // FAST mode first passes on one inner count on each side. In
                                // either mode, the combined test can then pass on band counts or
                                // on a spread above 10 in FAST mode or 11 otherwise.
                                val diffLimit: Int
                                if (LivenessConfig.livenessMode == MotionLivenessMode.FAST) {
                                    diffLimit = 10
                                    passed = rightMinCount > 0 && leftMinCount > 0
                                } else {
                                    diffLimit = 11
                                }
                                if (rightMaxCount > 0 && leftMaxCount > 0
                                    || rightMinCount > 0 && leftMinCount > 1
                                    || rightMinCount > 1 && leftMinCount > 0
                                    || max - min > diffLimit
                                    || rightMaxCount > 0 && leftMinCount > 1
                                    || leftMaxCount > 0 && rightMinCount > 1
                                ) {
                                    passed = true
                                }
                            }
                        }
                        // The prompt for the current action is sent once per step. isStepTipSent
                        // is reset when the step passes, so the next action gets its own prompt.
                        if (!session.isStepTipSent) {
                            session.callback!!.onProcessTips(currentType)
                            session.isStepTipSent = true
                        }
                        // On a pass, the samples are cleared and the step index moves on, so the
                        // next action starts from an empty list.
                        if (passed) {
                            session.resultList.clear()
                            session.completedSteps++
                            val stepIndex = session.completedSteps
                            session.isStepTipSent = false
                            // When the last step passes, the device vibrates once (wait 100, on
                            // 200, off 100, on 200, with -1 meaning no repeat), the countdown is
                            // filled and tip 20 is sent. Colour-flash types also show their first
                            // colour, which the flash stage samples on later frames.
                            if (stepIndex > (session.livenessStepSize - 1)) {
                                if (session.callback != null) {
                                    val vib =
                                        session.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                    vib.vibrate(longArrayOf(100, 200, 100, 200), -1)
                                    session.callback?.onTimeCountDown(1f)
                                    session.callback?.onProcessTips(20)
                                    if (session.isColorFlashType()) {
                                        session.callback?.onColorFlash(
                                            session.flashColors.get(0)
                                        )
                                    }
                                }
                            }
                        }
                        // The flag is cleared before the early return, so a frame handled by the
                        // motion stage never reaches the flash stage.
                        session.isCheckingStep = false
                        return
                    }
                }
            }
            // The flash stage runs only for colour-flash types and only while lastFlashScore is
            // still -1. Every other frame just resets the screen colour to white, so the flash
            // score is computed at most once.
            if (session.lastFlashScore != -1f || !session.isColorFlashType()) {
                session.callback!!.onColorFlash(Color.WHITE)
                return
            }
            // The face box is clipped to the bitmap bounds before cropping; for example, a box
            // with left -20 is cropped from x 0. The crop assumes the detector supplied a bitmap.
            val rect: Rect = face.boundingBox
            val left = rect.left.coerceAtLeast(0)
            val top = rect.top.coerceAtLeast(0)
            val right = rect.right.coerceAtMost(bitmap!!.width)
            val bottom = rect.bottom.coerceAtMost(bitmap.height)
            val faceBitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
            // The trimmed mean of ambientLux selects the offset, with darker readings giving a
            // larger offset; for example, 45 gives 20.
            val avgLum = session.ambientLux.getTrimmedMean()
            val offset = when {
                avgLum >= 0 && avgLum < 20 -> 30
                avgLum >= 20 && avgLum < 30 -> 25
                avgLum >= 30 && avgLum < 50 -> 20
                avgLum >= 50 && avgLum < 100 -> 15
                avgLum >= 100 && avgLum < 130 -> 10
                else -> 5
            }

            // brightnessScore feeds the minimum width checked here and the too-far test at the top
            // of later frames. With offset 20, the face here must be at least 330 px wide, and at
            // the top it must be at least 170 px wide.
            session.brightnessScore = if (session.isColorFlashType()) {
                offset
            } else {
                -66
            }
            // While isRunning is true, a face narrower than 350 - brightnessScore ends the frame
            // with -5. The first wide-enough frame clears isRunning, so this width check is not
            // made again.
            if (session.isRunning) {
                if (faceWidth < 350 - session.brightnessScore) {
                    session.isProcessing = false
                    session.callback!!.onProcessTips(-5)
                    return
                }
            }
            session.isRunning = false
            // flashStartTime 0 means the flash sequence has not started. Tip 25 and the lock
            // broadcast are sent once, and the time base is set.
            if (session.flashStartTime == 0L) {
                session.callback!!.onProcessTips(25)
                LocalBroadcastManager.getInstance(session.context!!)
                    .sendBroadcast(Intent("com.myapp.action.APP_STATUS_CHANGE").apply {
                        putExtra("extra_status_type", "type_lock")
                    })
                session.flashStartTime = System.currentTimeMillis()
            }
            // Once every colour has a sample, the lock is released, the screen goes white and the
            // samples are scored.
            if (session.colorFlashIndex >= session.flashColors.size) {
                LocalBroadcastManager.getInstance(session.context!!)
                    .sendBroadcast(Intent("com.myapp.action.APP_STATUS_CHANGE").apply {
                        putExtra("extra_status_type", "type_unlock")
                    })
                session.callback!!.onColorFlash(Color.WHITE)
                val flashColors = session.flashColors
                val scoreList = session.flashSamples
                Log.e("ColorLivenessPro", "\n ---------------------------------------------")
                var darkIdx = 0
                var redIdx = 0
                var greenIdx = 0
                var maxR = 0.0
                var maxG = 0.0
                var maxB = 0.0

                // The loop starts at index 1, so sample 0 takes no part in the maxima or in the
                // index search. Each index variable keeps the last index showing its colour, and
                // stays 0 if that colour is not found.
                for (i in 1 until scoreList.size) {
                    val s = scoreList[i]
                    if (s.red > maxR) maxR = s.red
                    if (s.green > maxG) maxG = s.green
                    if (s.blue > maxB) maxB = s.blue
                    when (flashColors[i]) {
                        Color.BLACK -> darkIdx = i
                        Color.RED -> redIdx = i
                        Color.GREEN -> greenIdx = i
                    }
                }
                // A sample is out of range when the channel that matches its flash colour is more
                // than 0.1 below that channel's maximum. One such sample is enough to make the
                // score 0.01.
                val outOfRangeCount = (1 until flashColors.size).count { i ->
                    val s = scoreList[i]
                    when (flashColors[i]) {
                        Color.RED -> s.red < (maxR - 0.1)
                        Color.GREEN -> s.green < (maxG - 0.1)
                        Color.BLUE -> s.blue < (maxB - 0.1)
                        else -> false
                    }
                }
                val score: Float = if (outOfRangeCount > 0) {
                    0.01f
                } else {
                    // 获取参考值 (黑色)
                    val darkInfo = scoreList[darkIdx]

                    // 获取测试值 (红色和绿色)
                    val redInfo = scoreList[redIdx]
                    val greenInfo = scoreList[greenIdx]

                    // --- 核心算法：提取屏幕补光造成的偏色差值 (Delta) ---

                    // 红色通道差值  (防後除0)
                    val safeDark_r = max(1.0, darkInfo.red)
                    val safeDark_g = max(1.0, darkInfo.green)
                    val deltaRed = redInfo.red - safeDark_r
                    val deltaGreen = greenInfo.green - safeDark_g

                    // 计算相对增益比例 (Normalized Gain)
                    // 归一化
                    val redGainRatio = deltaRed / safeDark_r
                    val greenGainRatio = deltaGreen / safeDark_g

                    // 综合屏幕补光环境的平均激励度
                    val avgGainRatio = (redGainRatio + greenGainRatio) / 2.0

                    // --- 算法判定门槛 (Thresholds) ---

                    val isPlayback = avgGainRatio < 0.03f // 差异提升低于 3%

                    // Example: dark red 40 and red-flash red 46 give a ratio of 0.15; dark green
                    // 50 and green-flash green 51 give 0.02. Their mean of 0.085 is not below
                    // 0.03, so the confidence is 0.75 + 0.98 × 0.25 = 0.995.
                    val gainScore = if (isPlayback) {
                        0.1f
                    } else {
                        0.98f
                    }
                    // 计算置信度：翻拍取 gainScore (0.1)，真人在 0.75 ~ 1.0 之间
                    val baseConfidence = if (isPlayback) gainScore else 0.75f + (gainScore * 0.25f)
                    baseConfidence.coerceIn(0.0f, 1.0f)
                }
                // Once lastFlashScore is set, later frames take the white early return above, and
                // onFaceResult moves past its flash-pending branch.
                session.lastFlashScore = score
                // Success needs both the flash score and the silent liveness score above 0.75. On
                // failure, isFaceLost is set, which also blocks the result callbacks in
                // onFaceResult.
                if (score > 0.75f && session.livenessScore > 0.75) {
                    session.callback!!.onProcessTips(22)
                    return
                } else {
                    session.isFaceLost = true
                    // On failure, the tip depends on the average of ambientLux: 24 above 388,
                    // otherwise 23.
                    if (session.ambientLux.getTrimmedMean() > 388) {
                        session.callback!!.onProcessTips(24)
                    } else {
                        session.callback!!.onProcessTips(23)
                    }
                    return
                }
            }
            // Colour index i is sampled once more than 700 + i × 1000 ms have passed since
            // flashStartTime; for example, index 2 needs more than 2700 ms.
            val current = System.currentTimeMillis()

            //颜色闪烁
            if (current - session.flashStartTime > (700 + session.colorFlashIndex * 1000L)) {
                // 统计人脸区域平均 RGB 与亮度：左右各跳过 1/8 宽度，每 4 个像素取样一次
                val sum: FaceBoxInfo = run {
                    val statWidth = faceBitmap.width
                    val statHeight = faceBitmap.height
                    // Example: a 200 px wide crop gives a margin of 25 and a sample width of 150.
                    val marginX = statWidth shr 3
                    val sampleWidth = statWidth - (marginX shl 1)
                    if (sampleWidth <= 0) {
                        return@run FaceBoxInfo(0.0, 0.0, 0.0, 0, 0.0f)
                    }
                    val pixelCount = sampleWidth * statHeight
                    // An OutOfMemoryError while allocating or reading the pixels gives an all-zero
                    // sample, and flashing continues.
                    val pixels = try {
                        IntArray(pixelCount).also {
                            faceBitmap.getPixels(it, 0, sampleWidth, marginX, 0, sampleWidth, statHeight)
                        }
                    } catch (e: OutOfMemoryError) {
                        Log.e("ColorLivenessPro", "OOM in getRgbStat")
                        return@run FaceBoxInfo(0.0, 0.0, 0.0, 0, 0.0f)
                    }
                    var sumR = 0L
                    var sumG = 0L
                    var sumB = 0L
                    var sumLum = 0L
                    var validCount = 0
                    var sampledCount = 0
                    // The step runs over the flattened row-major array. When sampleWidth is not a
                    // multiple of 4, the sampled column shifts from row to row.
                    for (idx in 0 until pixelCount step 4) {
                        val pixel = pixels[idx]
                        sampledCount++
                        val r = pixel shr 16 and 0xff
                        val g = pixel shr 8 and 0xff
                        val b = pixel and 0xff
                        // Integer luma with weights 299/587/114: r 200, g 100, b 50 gives 124200 /
                        // 1000 = 124.
                        val lum = (b * 114 + (g * 587 + r * 299)) / 1000
                        // 过暗的像素不参与统计
                        val brightest = maxOf(r, g, b)
                        // A pixel counts only if its brightest channel is at least 20.
                        if (brightest >= 20 && brightest <= 255) {
                            sumR += r
                            sumG += g
                            sumB += b
                            sumLum += lum
                            validCount++
                        }
                    }
                    // With no valid pixel, the sample is 1.0 per channel, luma 1 and valid
                    // fraction 0.
                    if (validCount == 0) {
                        FaceBoxInfo(1.0, 1.0, 1.0, 1, 0.0f)
                    } else {
                        val validTotal = validCount.toDouble()
                        // The luma mean uses integer division; the last field is the valid share
                        // of the sampled pixels, so 300 valid out of 400 gives 0.75.
                        FaceBoxInfo(
                            sumR / validTotal,
                            sumG / validTotal,
                            sumB / validTotal,
                            (sumLum / validCount).toInt(),
                            validCount.toFloat() / sampledCount
                        )
                    }
                }
                // The sample is inserted at colorFlashIndex, so flashSamples stays index-aligned
                // with flashColors for the scoring above. The next colour is shown until the index
                // reaches the list size.
                session.flashSamples.add(session.colorFlashIndex, sum)
                session.colorFlashIndex++
                if (session.colorFlashIndex < session.flashColors.size) {
                    session.callback!!.onColorFlash(session.flashColors.get(session.colorFlashIndex))
                }
            }

        } else {
            // With isStopVerifyNoFaceRealTime set, every faceless frame counts as a miss.
            // Otherwise, only frames after a face has been seen count. noFaceCount is never reset
            // here, so a second counted miss ends the session.
            if (session.builder.isStopVerifyNoFaceRealTime) {
                session.noFaceCount += 1
            } else if (session.firstFaceTime > 0) {
                session.noFaceCount += 1
            }
            if (session.callback == null) {
                return
            }
            if (session.noFaceCount > 1) {
                session.isFaceLost = true
                session.callback?.onProcessTips(-7)
                return
            }
            session.isProcessing = false
            session.callback?.onProcessTips(-3)
        }
    }

    /**
     * Decides whether this frame updates similarity and whether the session reports its final
     * result. Every path clears isProcessing.
     */
    override fun onFaceResult(
        face: Face?,
        bitmap: Bitmap?
    ) {
        if (bitmap == null) {
            session.isProcessing = false
            return
        }
        // This stored bitmap is the one passed to onVerifyMatched.
        session.frameBitmap = frameBitmap
        // While motion steps remain, or while a colour-flash score is still pending, the frame
        // only updates similarity and no result is reported.
        if ((session.livenessType == FaceLivenessType.IR_MOTION
                    || session.livenessType == FaceLivenessType.MOTION
                    || session.livenessType == FaceLivenessType.COLOR_FLASH_MOTION)
            && (session.completedSteps < session.livenessStepSize)
        ) {
            session.updateSimilarity(bitmap)
        } else if (session.isColorFlashType() && session.lastFlashScore == -1f) {
            session.updateSimilarity(bitmap)
        } else {
            // In the final phase, liveness-only sessions skip similarity. The first frame of this
            // phase stamps lastStepTime, and decisions wait until more than 1333 ms after it.
            if (!session.builder.isLivenessOnly) {
                session.updateSimilarity(bitmap)
            }
            if (session.lastStepTime == 0L) {
                session.lastStepTime = System.currentTimeMillis()
            } else {
                val now = System.currentTimeMillis()
                if ((now - session.lastStepTime) > (1300 + 33)) {
                    // Liveness-only sessions report onLivenessDetected once, with isFaceLost
                    // guarding against repeats.
                    if (session.builder.isLivenessOnly) {
                        if (!session.isFaceLost) {
                            session.isFaceLost = true
                            session.callback!!.onLivenessDetected(session.livenessScore, bitmap)
                        }
                    } else {
                        // timeoutStart is stamped on the first decision frame. Example with
                        // compareDurationTime 3000 and similarity that stays under the threshold:
                        // -4 is sent on each frame after 999 ms, and a false match is reported
                        // once after 3000 ms.
                        if (session.timeoutStart == 0L) {
                            session.timeoutStart = System.currentTimeMillis()
                        }
                        if (session.callback != null) {
                            // A similarity above the threshold reports a match after more than 9
                            // ms, and isFaceLost makes sure only one result is ever reported.
                            if (session.maxSimilarity > session.builder.threshold && (System.currentTimeMillis() - session.timeoutStart) > 9) {
                                if (!session.isFaceLost) {
                                    session.isFaceLost = true
                                    session.callback?.onVerifyMatched(
                                        true, session.maxSimilarity,
                                        session.livenessScore, session.frameBitmap
                                    )
                                }
                            } else if ((System.currentTimeMillis() - session.timeoutStart) > session.builder.compareDurationTime) {
                                if (!session.isFaceLost) {
                                    session.isFaceLost = true
                                    session.callback?.onVerifyMatched(
                                        false, session.maxSimilarity,
                                        session.livenessScore, session.frameBitmap
                                    )
                                }
                            } else if ((System.currentTimeMillis() - session.timeoutStart) > 999) {
                                session.callback?.onProcessTips(-4)
                            }
                        }
                    }
                }
            }
        }
        session.isProcessing = false
    }

    /**
     * Clears isProcessing, as the other callbacks do, and logs the detector's message.
     */
    override fun onDetectError(error: String?) {
        session.isProcessing = false
        Log.e("SelmeVanDetector", error.toString())
    }
}
