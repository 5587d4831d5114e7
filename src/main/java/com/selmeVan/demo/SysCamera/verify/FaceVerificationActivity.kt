/*
 * Runs a face check against the camera: onCreate builds a VerifyProcessBuilder from intent extras,
 * setUp shows the screen and configures faceVerifyUtils, and then every camera frame goes to
 * goVerify. The SDK reports through callBack, and each final outcome goes through answer, which
 * sets the result extras and finishes the screen. View updates from callBack are wrapped in
 * runOnUiThread. faceVerifyUtils is shared with subclasses, which override setUp, and it is
 * released in onDestroy.
 */
package com.selmeVan.demo.SysCamera.verify

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.db.SearchEmbeddingParser
import com.ai.face.base.baseImage.FaceEmbedding
import com.ai.face.core.engine.FaceAISDKEngine
import com.ai.face.faceVerify.verify.FaceVerifyUtils
import com.ai.face.faceVerify.verify.VerifyProcessBuilder
import com.ai.face.faceVerify.verify.VerifyProcessCallBack
import com.ai.face.faceVerify.verify.liveness.FaceLivenessType
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.R
import com.selmeVan.demo.SysCamera.camera.startCamera
import com.selmeVan.demo.SysCamera.camera.tipText
import com.selmeVan.demo.base.view.FaceVerifyCoverView
import com.selmeVan.demo.databinding.ActivityFaceVerificationBinding

/**
 * 1:1 verification of USER_FACE_ID_KEY's kept face from the camera, with THRESHOLD_KEY,
 * FACE_LIVENESS_TYPE (FaceLivenessType's order) and the motion steps MOTION_LIVENESS_TYPES,
 * MOTION_STEP_SIZE, MOTION_TIMEOUT. It keeps the compared frame at CACHE_FACE_LOG_DIR +
 * "verifyBitmap" and answers code (1 matched, -1 not matched, -2 no kept face, -3 liveness failed),
 * msg, similarity and livenessValue. Back ends it with no answer.
 */
open class FaceVerificationActivity : FragmentActivity() {
    protected val faceVerifyUtils = FaceVerifyUtils()
    protected lateinit var faceCover: FaceVerifyCoverView
    protected lateinit var tipsView: TextView
    protected lateinit var secondTipsView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FaceSDKConfig.init(this)
        // FACE_LIVENESS_TYPE is read as any Number and used as an index into
        // FaceLivenessType.values(), so a missing extra picks index 0. The other defaults are
        // motion types "1,2,3,4,5", step size 2 and a timeout of 10.
        val builder = VerifyProcessBuilder.Builder(this)
            .setLivenessType(FaceLivenessType.values()[(intent.getSerializableExtra("FACE_LIVENESS_TYPE") as? Number)?.toInt() ?: 0])
            .setMotionLivenessTypes(intent.getStringExtra("MOTION_LIVENESS_TYPES") ?: "1,2,3,4,5")
            .setMotionLivenessStepSize((intent.getSerializableExtra("MOTION_STEP_SIZE") as? Number)?.toInt() ?: 2)
            .setMotionLivenessTimeOut((intent.getSerializableExtra("MOTION_TIMEOUT") as? Number)?.toInt() ?: 10)
            .setProcessCallBack(callBack)
        // When setUp returns false it has already answered and finished the screen, so the camera
        // is never started.
        if (setUp(builder)) {
            startCamera { bitmap -> faceVerifyUtils.goVerify(bitmap) }
        }
    }

    /** Shows the screen and sets up the session; false when there is nothing to verify. */
    protected open fun setUp(builder: VerifyProcessBuilder.Builder): Boolean {
        val binding = ActivityFaceVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews(binding.faceCover, binding.tipsView, binding.secondTipsView, binding.back)
        // A missing USER_FACE_ID_KEY becomes "", and an empty id or an empty stored embedding
        // answers code -2.
        val faceID = intent.getStringExtra("USER_FACE_ID_KEY") ?: ""
        val embedding = FaceEmbedding.loadEmbedding(this, faceID)
        if (faceID.isEmpty() || embedding.isEmpty()) {
            answer(Intent().putExtra("code", -2).putExtra("msg", getString(R.string.verify_no_base_face)))
            return false
        }
        binding.baseFace.setImageBitmap(BitmapFactory.decodeFile(FaceSDKConfig.CACHE_BASE_FACE_DIR + faceID))
        // The threshold is only set here, so a subclass that overrides setUp keeps the SDK's own
        // threshold. The default is 0.85.
        builder.setThreshold((intent.getSerializableExtra("THRESHOLD_KEY") as? Number)?.toFloat() ?: 0.85f)
        // create() runs after setThreshold so that the threshold is part of the parameters. The
        // stored embedding is passed as an encoded float string.
        faceVerifyUtils.setDetectorParams(builder.create(), SearchEmbeddingParser.encodeFloats(embedding))
        return true
    }

    /**
     * setUp must call this before any callback arrives, because callBack reads these lateinit
     * views.
     */
    protected fun bindViews(faceCover: FaceVerifyCoverView, tipsView: TextView, secondTipsView: TextView, back: View) {
        this.faceCover = faceCover
        this.tipsView = tipsView
        this.secondTipsView = secondTipsView
        back.setOnClickListener { finish() }
    }

    /** Keeps the frame the answer is about under CACHE_FACE_LOG_DIR, then answers. */
    protected fun answer(frame: Bitmap, logName: String, data: Intent) {
        // The frame is saved before answering, so the caller can read it at CACHE_FACE_LOG_DIR +
        // logName as soon as the result arrives.
        FaceAISDKEngine.getInstance(this).saveCroppedFaceImage(frame, FaceSDKConfig.CACHE_FACE_LOG_DIR, logName)
        answer(data)
    }

    protected fun answer(data: Intent) {
        // Every outcome, including codes -1, -2 and -3, is sent as RESULT_OK, so the caller must
        // tell them apart by code. Back only calls finish, which leaves RESULT_CANCELED.
        setResult(RESULT_OK, data)
        finish()
    }

    private val callBack = object : VerifyProcessCallBack() {
        override fun onVerifyMatched(isMatched: Boolean, similarity: Float, livenessScore: Float, bitmap: Bitmap) {
            answer(bitmap, "verifyBitmap", Intent()
                .putExtra("code", if (isMatched) 1 else -1)
                .putExtra("msg", getString(if (isMatched) R.string.verify_matched else R.string.verify_not_matched))
                .putExtra("similarity", similarity)
                .putExtra("livenessValue", livenessScore))
        }

        override fun onLivenessDetected(livenessScore: Float, bitmap: Bitmap) {
            answer(bitmap, "liveBitmap", Intent()
                .putExtra("code", 1)
                .putExtra("msg", getString(R.string.liveness_done))
                .putExtra("livenessValue", livenessScore))
        }

        override fun onTimeCountDown(percent: Float) {
            // toInt truncates, so a percent of 0.375 shows "37%".
            runOnUiThread { secondTipsView.text = "${(percent * 100).toInt()}%" }
        }

        override fun onColorFlash(color: Int) {
            // The colour-flash check paints the mask with each colour the SDK asks for.
            runOnUiThread { faceCover.setMaskColor(color) }
        }

        override fun onProcessTips(code: Int) {
            runOnUiThread {
                tipsView.text = tipText(code)
                // The session stops here: no face any more, the motion steps timed out or the
                // colour flash failed.
                if (code == -7 || code == 21 || code == 23 || code == 24) {
                    // Answers -3, with msg joining the liveness_failed text and the same tip text
                    // shown above.
                    answer(Intent().putExtra("code", -3).putExtra("msg", getString(R.string.liveness_failed) + ": " + tipText(code)))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs on the early -2 path, where the camera was never started.
        faceVerifyUtils.release()
    }
}
