package uts.sdk.modules.uniFaceAISDK

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import app.db.SearchEmbeddingParser
import com.ai.face.base.baseImage.FaceEmbedding
import com.ai.face.faceSearch.search.Image2FaceFeature
import com.selmeVan.demo.FaceSDKConfig
import io.dcloud.uts.UTSJSONObject

/**
 * The plug-in's calls into the face SDK that need no screen. Each answers a UTSJSONObject with
 * code (1 done, -1 not), msg and faceFeature; faces are kept per faceID as the demo screens keep
 * them (FaceSDKConfig).
 */
object FaceAISDKNative {

    /** Takes the face of a Base64 image (a data URL too) and keeps it and its feature for faceID. */
    fun getFaceFeatureByImageNative(context: Context, faceID: String, base64FaceImage: String, callback: (UTSJSONObject) -> Unit) {
        val bytes = try {
            Base64.decode(base64FaceImage.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
        val image = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (image == null) {
            callback(answer(-1, "图片无法解析", ""))
            return
        }
        Image2FaceFeature.getInstance(context).getFaceFeatureByBitmap(image, faceID, object : Image2FaceFeature.Callback {
            override fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String) {
                FaceSDKConfig.saveFaceVerifyData(context, faceID, bitmap, faceFeature)
                callback(answer(1, "人脸录入成功", faceFeature))
            }

            override fun onFailed(msg: String) {
                callback(answer(-1, msg, ""))
            }
        })
    }

    /** Whether a face is kept for faceID, with its feature. */
    fun isFaceExistKotlin(context: Context, faceID: String, callback: (UTSJSONObject) -> Unit) {
        val embedding = FaceEmbedding.loadEmbedding(context, faceID)
        callback(
            if (embedding.isEmpty()) answer(-1, "未找到该 faceID 的人脸", "")
            else answer(1, "人脸已存在", SearchEmbeddingParser.encodeFloats(embedding))
        )
    }

    /** Keeps a given feature for faceID. */
    fun insertFaceKotlin(faceID: String, faceFeature: String, context: Context, callback: (UTSJSONObject) -> Unit) {
        val embedding = SearchEmbeddingParser.decodeFloats(faceFeature)
        if (embedding.isEmpty()) {
            callback(answer(-1, "人脸特征无效", ""))
            return
        }
        FaceEmbedding.saveEmbedding(context, faceID, embedding)
        callback(answer(1, "人脸特征已保存", faceFeature))
    }

    fun toastMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun answer(code: Int, msg: String, faceFeature: String) = UTSJSONObject().apply {
        this["code"] = code
        this["msg"] = msg
        this["faceFeature"] = faceFeature
    }
}
