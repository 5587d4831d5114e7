package com.ai.face.faceVerify.verify

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.detect.FaceAligner
import app.sensor.FaceBoxInfo
import app.sensor.LightSensorListener
import app.sensor.TrimmedMeanWindow
import com.ai.face.core.engine.FaceAISDKEngine
import com.ai.face.faceVerify.verify.liveness.FaceLivenessType
import com.silent.engine.SilentLiveEngine
import liveness.config.ActionTypeRecord
import kotlin.math.min

/**
 * State of one verification session, made by FaceVerifyUtils from the builder and the stored
 * feature of the faceID (null when only liveness is asked). FaceFrameProcessor reads and changes
 * it frame by frame.
 */
class VerifyProcess(val builder: VerifyProcessBuilder, baseFeature: String?) {
    val context: Context? = builder.context
    val callback: VerifyProcessCallBack? = builder.callBack
    val livenessType: FaceLivenessType = builder.livenessType

    // Action codes in the order asked (1 open mouth, 2 smile, 3 blink, 4 shake, 5 nod), of which
    // the first livenessStepSize are done; blank entries are no steps.
    val motionSequence: List<Int> = builder.motionLivenessTypes.split(",").filter { it.isNotBlank() }.map { it.trim().toInt() }
    val livenessStepSize = min(builder.motionLivenessStepSize, motionSequence.size)
    val motionTimeoutMs = builder.motionLivenessTimeOut * 1000.0

    // Index 0 is the white that the screen shows before the flash and is not scored; the four
    // scored colours follow in a random order.
    val flashColors = listOf(Color.WHITE) + listOf(Color.BLACK, Color.RED, Color.GREEN, Color.BLUE).shuffled()

    // Mode 1 gives the lip contours and the eye and smile probabilities that the motion steps read.
    val frameRecognizer = FaceAligner(1)
    val silentLiveEngine = SilentLiveEngine(builder.context.assets).apply { init() }
    val engine = FaceAISDKEngine.getInstance(builder.context)
    private val baseEmbedding: FloatArray? = baseFeature?.let { engine.faceFeature2Array(it) }

    val resultList = ArrayList<ActionTypeRecord>()
    val flashSamples = ArrayList<FaceBoxInfo>()

    // Ambient light in lux, for the colour flash.
    val ambientLux = TrimmedMeanWindow()
    val lightSensor = if (isColorFlashType()) {
        LightSensorListener(context) { lux -> ambientLux.add(lux) }.apply { start() }
    } else null

    var isProcessing = false
    var frameBitmap: Bitmap? = null
    var brightnessScore = -66
    var lastFrameTime = 0L
    var firstFaceTime = 0L
    var frameCount = 0L

    // The silent liveness score; 0.123f means none yet, so the IR and silent checks run on every
    // frame until there is one.
    var livenessScore = 0.123f
    var completedSteps = 0
    var isTimedOut = false
    var isFaceLost = false
    var isCheckingStep = false
    var isStepTipSent = false
    var lastFlashScore = -1f
    var isRunning = true
    var flashStartTime = 0L
    var colorFlashIndex = 0
    var noFaceCount = 0
    var lastStepTime = 0L
    var timeoutStart = 0L
    var maxSimilarity = 0f

    fun isColorFlashType() =
        livenessType == FaceLivenessType.COLOR_FLASH || livenessType == FaceLivenessType.COLOR_FLASH_MOTION

    /**
     * Turns the aligned face crop into a feature and keeps the best similarity to the stored one.
     */
    fun updateSimilarity(bitmap: Bitmap) {
        val base = baseEmbedding ?: return
        val similarity = engine.evaluateSimilarityByEmbedding(engine.croppedBitmap2Embedding(bitmap), base)
        if (similarity > maxSimilarity) maxSimilarity = similarity
    }
}
