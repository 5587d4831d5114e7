/*
 * Camera frames go from startCamera into BaseImageDispose. When it reports a face in onCompleted,
 * the bitmap goes to Image2FaceFeature. On success, the face either goes through a confirm dialog
 * or is saved at once. On failure, the message is shown and retry is called on the pipeline. The
 * pipeline is released when the screen is destroyed.
 */
package com.selmeVan.demo.SysCamera.addFace

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ai.face.base.baseImage.BaseImageCallBack
import com.ai.face.base.baseImage.BaseImageDispose
import com.ai.face.faceSearch.search.Image2FaceFeature
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.R
import com.selmeVan.demo.SysCamera.camera.startCamera
import com.selmeVan.demo.SysCamera.camera.tipText
import com.selmeVan.demo.databinding.ActivityAddFaceImageBinding

/**
 * Adds the face of USER_FACE_ID_KEY from the camera: once the add-face pipeline has a steady face,
 * its feature is taken (after a confirm step when NEED_CONFIRM_ADD_FACE is set), the face image is
 * kept at FaceSDKConfig.CACHE_BASE_FACE_DIR + faceID and the feature in FaceEmbedding's file of that
 * name, and the screen answers code 1, msg and faceFeature. Back ends it with no answer.
 */
class AddFaceFeatureActivity : FragmentActivity() {
    private lateinit var binding: ActivityAddFaceImageBinding
    private lateinit var baseImageDispose: BaseImageDispose
    /**
     * Set to "" when the USER_FACE_ID_KEY extra is missing.
     */
    private lateinit var faceID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFaceImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before addFace, because saveFaceVerifyData builds its paths from the
        // directories set here.
        FaceSDKConfig.init(this)
        faceID = intent.getStringExtra("USER_FACE_ID_KEY") ?: ""
        // Any Number (Integer or Long) is accepted. A missing extra or any other type falls back
        // to PERFORMANCE_MODE_ACCURATE.
        val mode = (intent.getSerializableExtra("ADD_FACE_PERFORMANCE_MODE") as? Number)?.toInt()
            ?: BaseImageDispose.PERFORMANCE_MODE_ACCURATE
        val needConfirm = intent.getBooleanExtra("NEED_CONFIRM_ADD_FACE", false)
        binding.title.setText(R.string.add_face_title)
        binding.back.setOnClickListener { finish() }

        baseImageDispose = BaseImageDispose(this, mode, object : BaseImageCallBack() {
            override fun onCompleted(bitmap: Bitmap, livenessScore: Float, fqaScore: Float) {
                Image2FaceFeature.getInstance(this@AddFaceFeatureActivity)
                    .getFaceFeatureByBitmap(bitmap, faceID, object : Image2FaceFeature.Callback {
                        override fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String) {
                            // The faceID parameter here hides the field only inside this method.
                            // addFace reads the activity's own faceID field.
                            if (needConfirm) confirm(bitmap, faceFeature) else addFace(bitmap, faceFeature)
                        }

                        override fun onFailed(msg: String) {
                            binding.secondTipsView.text = msg
                            baseImageDispose.retry()
                        }
                    })
            }

            override fun onProcessTips(status: Int) {
                // Views may only change on the main thread, so the tip text is set through
                // runOnUiThread.
                runOnUiThread { binding.tipsView.text = tipText(status) }
            }
        })
        startCamera { bitmap -> baseImageDispose.dispose(bitmap) }
    }

    private fun confirm(face: Bitmap, faceFeature: String) {
        // The dialog cannot be dismissed, so the user must pick one button. OK saves the face and
        // finishes; Retry calls retry on the pipeline.
        AlertDialog.Builder(this)
            .setTitle(R.string.add_face_confirm)
            .setView(ImageView(this).apply { setImageBitmap(face) })
            .setCancelable(false)
            .setPositiveButton(R.string.add_face_ok) { _, _ -> addFace(face, faceFeature) }
            .setNegativeButton(R.string.add_face_retry) { _, _ -> baseImageDispose.retry() }
            .show()
    }

    private fun addFace(face: Bitmap, faceFeature: String) {
        // The data is saved before the result is set and the screen finishes.
        FaceSDKConfig.saveFaceVerifyData(this, faceID, face, faceFeature)
        setResult(RESULT_OK, Intent()
            .putExtra("code", 1)
            .putExtra("msg", getString(R.string.add_face_done))
            .putExtra("faceFeature", faceFeature))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pipeline is created in onCreate, so it exists by the time this runs.
        baseImageDispose.release()
    }
}
