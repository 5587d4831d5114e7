/*
 * Drives the verification session one frame at a time under Robolectric. start builds a fresh
 * session through setDetectorParams, with an optional stored feature. feed passes each bitmap to
 * goVerify and idles the main looper so callbacks land. The callback collects tip codes, match or
 * liveness results, countdown fractions and the colour the screen is asked to show. Timing is
 * forced by shifting session fields such as firstFaceTime and flashStartTime instead of waiting.
 */
package com.ai.face.faceVerify.verify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.detect.DrawnFace
import com.ai.face.faceVerify.verify.liveness.FaceLivenessType
import com.ai.face.faceVerify.verify.liveness.MotionLivenessMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class FaceVerifyUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val utils = FaceVerifyUtils()
    private val tips = mutableListOf<Int>()
    private val results = mutableListOf<String>()
    private val countdown = mutableListOf<Float>()
    /**
     * The colour last requested through onColorFlash; the colour-flash test tints each drawn face
     * with it to mimic the screen's light falling on the face.
     */
    private var screen = Color.WHITE

    private val callback = object : VerifyProcessCallBack() {
        override fun onProcessTips(code: Int) {
            tips += code
        }

        override fun onVerifyMatched(isMatched: Boolean, similarity: Float, livenessScore: Float, bitmap: Bitmap?) {
            results += "matched $isMatched"
            // Every match result must agree with a 0.85 similarity threshold, so the check runs on
            // each call.
            assertEquals(isMatched, similarity > 0.85f)
        }

        override fun onLivenessDetected(livenessScore: Float, bitmap: Bitmap?) {
            results += "live ${livenessScore > 0.9f}"
        }

        override fun onTimeCountDown(percent: Float) {
            countdown += percent
        }

        override fun onColorFlash(color: Int) {
            screen = color
        }
    }

    @After
    fun release() = utils.release()

    /** The tips other than the once-a-second distance tip. */
    private fun stepTips() = tips.filter { it != -10 }

    private fun builder(configure: VerifyProcessBuilder.Builder.() -> Unit = {}) =
        VerifyProcessBuilder.Builder(context).setProcessCallBack(callback).apply(configure).create()

    private fun start(feature: String? = null, configure: VerifyProcessBuilder.Builder.() -> Unit = {}): VerifyProcess {
        // Only tips are cleared here; results and countdown carry over, so tests that check
        // results start a single session.
        tips.clear()
        utils.setDetectorParams(builder(configure), feature)
        // Returns the live session so a test can read its counters or move its clocks.
        return utils.session!!
    }

    private fun feed(vararg frames: Bitmap) = frames.forEach {
        utils.goVerify(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Feeds the frame as a camera would, until a result comes or 4 s pass. */
    private fun feedUntilResult(frame: Bitmap) {
        val end = System.currentTimeMillis() + 4000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            feed(frame)
            Thread.sleep(40)
        }
        feed(frame, frame)
    }

    private val alice = DrawnFace.draw(360, 440)

    @Test
    fun emptyMotionTypesAreNoStepsAndTheFaceIsCompared() {
        // With an empty motion type list there are no steps, so the stored feature of the same
        // drawn face is compared right away and matches.
        start(DrawnFace.featureOf(context, alice)) { setMotionLivenessTypes("") }
        feedUntilResult(alice)
        assertEquals(listOf("matched true"), results)
    }

    @Test
    fun motionStepPassesWhenTheDrawnMouthOpensThenTheFaceIsCompared() {
        start(DrawnFace.featureOf(context, alice)) { setLivenessType(FaceLivenessType.MOTION).setMotionLivenessTypes("1").setMotionLivenessStepSize(1) }
        // Two nearly closed mouths only announce action 1. The wide-open mouth then passes the
        // step (tip 20) and fills the countdown to 1.
        feed(DrawnFace.draw(360, 440, mouthOpen = 0.3f), DrawnFace.draw(360, 440, mouthOpen = 0.3f))
        assertEquals(listOf(1), stepTips())
        feed(DrawnFace.draw(360, 440, mouthOpen = 1.5f))
        assertEquals(listOf(1, 20), stepTips())
        assertEquals(1f, countdown.last())
        feedUntilResult(alice)
        assertEquals(listOf("matched true"), results)
    }

    @Test
    fun livenessOnlyReportsTheSilentScoreOnceAfterTheBlink() {
        // With step size 1 the step taken is the blink, action 3. Since no feature is given, only
        // the silent liveness score is reported, as a single "live" result.
        start { setLivenessOnly(true).setLivenessType(FaceLivenessType.MOTION).setMotionLivenessTypes("3,1").setMotionLivenessStepSize(1) }
        feed(alice, DrawnFace.draw(360, 440, eyeRadius = 12f, eyeOpen = 0.1f))
        assertTrue(20 in tips)
        feedUntilResult(alice)
        assertEquals(listOf("live true"), results)
    }

    @Test
    fun eachMotionActionPassesByItsOwnRuleInFastAndAccuracy() {
        fun face(shiftX: Float = 0f, shiftY: Float = 0f, eye: Float = 1f, mouth: Float = 1f, width: Float = 1f) =
            DrawnFace.draw(360, 440, eyeRadius = 12f, shiftX = shiftX, shiftY = shiftY, eyeOpen = eye, mouthOpen = mouth, mouthWidth = width)
        // action, frames, passes in FAST, passes in ACCURACY
        val cases = listOf(
            Triple(1, listOf(face(mouth = 0.3f), face(mouth = 1.5f)), true to true), // lip gap 3 px then 19 px
            Triple(1, listOf(face(mouth = 0.3f), face(mouth = 0.3f)), false to false),
            Triple(2, listOf(face(width = 1.3f), face(width = 0.8f)), true to true), // smile 0.97 then 0.02
            Triple(2, listOf(face(width = 1.2f), face(width = 1.12f)), true to false), // 0.77 then 0.62
            Triple(3, listOf(face(), face(eye = 0.1f)), true to true), // eyes open 1.0 then 0.18
            Triple(3, listOf(face(eye = 0.42f), face(eye = 0.1f)), true to false), // 0.83 then 0.18
            Triple(4, listOf(face(shiftX = -24f), face(shiftX = 24f)), true to true), // yaw -12 then 12
            Triple(4, List(4) { face(shiftX = if (it < 2) -14f else 14f) }, true to false), // yaw -7, -7, 7, 7
            Triple(4, listOf(face(shiftX = -24f), face(), face(shiftX = 24f)), false to false), // facing front clears
            Triple(5, listOf(face(shiftY = -30f), face(shiftY = 30f)), true to true), // pitch 13 then -12
            Triple(5, listOf(face(shiftY = -14f), face(shiftY = 12f)), true to false), // 6.2 then -4.4
        )
        // Each case runs once per mode with just its action and step size 1. Passing shows as tip
        // 20, and the action's own tip must appear exactly once either way.
        for ((action, frames, expected) in cases) {
            for ((mode, passes) in listOf(MotionLivenessMode.FAST to expected.first, MotionLivenessMode.ACCURACY to expected.second)) {
                start {
                    setLivenessType(FaceLivenessType.MOTION).setLivenessDetectionMode(mode)
                        .setMotionLivenessTypes("$action").setMotionLivenessStepSize(1)
                }
                feed(*frames.toTypedArray())
                assertEquals("action $action in $mode", passes, 20 in tips)
                assertEquals(1, tips.count { it == action })
            }
        }
    }

    @Test
    fun motionStepsTimeOutOnceAndHoldTheCountdown() {
        // The blank entry in "2, ,1" is dropped, leaving the sequence [2, 1].
        val session = start { setLivenessType(FaceLivenessType.MOTION).setMotionLivenessTypes("2, ,1").setMotionLivenessTimeOut(5) }
        assertEquals(listOf(2, 1), session.motionSequence)
        feed(alice)
        assertTrue(countdown.last() < 0.1f)
        // Moving the first-face time back 5 s puts the next frame past the 5-second timeout. That
        // frame gives -2 and then 21. Every countdown after the first stays near 1, and no step is
        // completed.
        session.firstFaceTime -= 5000
        feed(alice, alice)
        assertEquals(listOf(2, -2, 21), stepTips())
        assertTrue(countdown.drop(1).all { it > 0.99f })
        assertEquals(0, session.completedSteps)
    }

    @Test
    fun colourFlashScoresTheFaceUnderEachColourAndTellsWhyItFails() {
        val broadcasts = mutableListOf<String>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                broadcasts += intent.getStringExtra("extra_status_type")!!
            }
        }, IntentFilter("com.myapp.action.APP_STATUS_CHANGE"))
        val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        sensors.addSensor(light)
        // A replayed video lights the face in its own order of colours, not in the one shown.
        val replayed = mapOf(Color.RED to Color.GREEN, Color.GREEN to Color.BLUE, Color.BLUE to Color.RED)

        // Each run resets the screen colour and the broadcasts, and may report a light-sensor
        // reading. It then feeds frames whose skin is mixed 70/30 with the colour that lit() says
        // falls on the face.
        fun run(lux: Float?, lit: (Int) -> Int): VerifyProcess {
            screen = Color.WHITE
            broadcasts.clear()
            val session = start { setLivenessType(FaceLivenessType.COLOR_FLASH) }
            if (lux != null) sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(lux)).build())
            fun frame() = Color.rgb(235, 190, 160).let { skin ->
                val c = lit(screen)
                // Under red light, skin (235, 190, 160) becomes (235 * 0.7 + 255 * 0.3, 190 * 0.7,
                // 160 * 0.7) = (241, 133, 112).
                val mix = { s: Int, f: Int -> (s * 0.7f + f * 0.3f).toInt() }
                DrawnFace.draw(640, 760, skin = if (c == Color.WHITE) skin else
                    Color.rgb(mix(Color.red(skin), Color.red(c)), mix(Color.green(skin), Color.green(c)), mix(Color.blue(skin), Color.blue(c))))
            }
            feed(frame())
            // Stand in for the time that the flash takes: every frame from now on takes a sample.
            session.firstFaceTime -= 1000
            session.flashStartTime = 1
            repeat(7) { feed(frame()) }
            return session
        }

        // When colours come back in the order shown, the score is about 0.995 and the tips go 25
        // then 22. The lock broadcast precedes the unlock, and the screen ends on white.
        val live = run(null) { it }
        assertEquals(0.995f, live.lastFlashScore, 1e-3f)
        assertEquals(listOf(25, 22), stepTips().distinct())
        assertEquals(listOf("type_lock", "type_unlock"), broadcasts)
        assertEquals(Color.WHITE, screen)

        // A face that no colour lights, as a screen replay, is playback and fails.
        assertEquals(0.1f, run(null) { Color.WHITE }.lastFlashScore, 1e-3f)
        assertTrue(23 in tips && 22 !in tips)
        // Colours reflected in a shifted order score 0.01 and give tip 23, without the brightness
        // tip 24 or the pass tip 22.
        assertEquals(0.01f, run(null) { replayed[it] ?: it }.lastFlashScore)
        assertTrue(23 in tips && 24 !in tips && 22 !in tips)
        // Ambient light above 388 lux is the reason given.
        val bright = run(500f) { replayed[it] ?: it }
        // With 500 lux reported, brightnessScore is 5 and tip 24 replaces 23 as the reason.
        assertEquals(5, bright.brightnessScore)
        assertTrue(24 in tips && 23 !in tips)
    }

    @Test
    fun irTypesNeedTheSecondFrameAndOneWithoutAFaceTakesTheLivenessScoreBack() {
        val session = start { setLivenessType(FaceLivenessType.IR) }
        feed(alice)
        session.firstFaceTime -= 1000
        feed(alice)
        assertEquals(listOf(-30), stepTips())
        val blank = Bitmap.createBitmap(360, 440, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        // With frameCount at 3, an IR frame that shows a face leaves the liveness score unchanged.
        // A black IR frame sets it to 0.123, and neither frame adds a tip.
        for ((ir, score) in listOf(alice to session.livenessScore, blank to 0.123f)) {
            session.frameCount = 3
            utils.goVerify(alice, ir)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(score, session.livenessScore)
        }
        assertEquals(1, stepTips().size)
    }

    @Test
    fun framesWithoutAFaceStopTheRunAtTheSecondCountedOne() {
        val blank = Bitmap.createBitmap(360, 440, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Before any face they are not counted, unless the real-time stop is on.
        start()
        feed(blank, blank, blank, alice, blank)
        // Blanks before any face give -3 each without counting, and the face gives the -10
        // distance tip. The blank after it is the first counted no-face frame.
        assertEquals(listOf(-3, -3, -3, -10, -3), tips)
        feed(blank, blank, alice)
        // The next blank is the second counted one and ends the run with -7. After it neither the
        // blank nor the face adds a tip, though isProcessing still reads true.
        assertEquals(listOf(-3, -3, -3, -10, -3, -7), tips)
        assertTrue(utils.session!!.isProcessing)

        start { setStopVerifyNoFaceRealTime(true) }
        feed(blank, blank, blank)
        // With the real-time stop on, counting starts with the first blank, so -7 comes on the
        // second and the third adds nothing.
        assertEquals(listOf(-3, -7), tips)
    }
}
