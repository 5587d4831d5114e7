package com.selmeVan.demo.SysCamera.verify

import com.ai.face.faceVerify.verify.VerifyProcessBuilder
import com.selmeVan.demo.databinding.ActivityLivenessDetectionBinding

/**
 * Liveness only: the verification screen without a faceID. It keeps the frame at
 * CACHE_FACE_LOG_DIR + "liveBitmap" and answers code (1 done, -3 failed), msg and livenessValue.
 */
class LivenessDetectActivity : FaceVerificationActivity() {
    override fun setUp(builder: VerifyProcessBuilder.Builder): Boolean {
        val binding = ActivityLivenessDetectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews(binding.faceCover, binding.tipsView, binding.secondTipsView, binding.back)
        faceVerifyUtils.setDetectorParams(builder.setLivenessOnly(true).create(), null)
        return true
    }
}
