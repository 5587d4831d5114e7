/*
 * Turns bitmaps into face feature strings and deletes stored face images together with their
 * database records. Square bitmaps of 112 or 224 pixels are taken as ready face crops and go
 * straight to FaceAISDKEngine. Any other size goes to FaceAligner, whose FaceFeatureListener
 * receives the callback, this instance and the faceID. File deletion happens on the caller thread,
 * while the matching database work is launched on Dispatchers.IO. processExtreme is a separate
 * helper that rescales a bitmap into a fixed size band.
 */
package com.ai.face.faceSearch.search

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import com.ai.face.core.engine.FaceAISDKEngine
import app.db.DatabaseProvider
import app.db.EmbeddingDaoBase
import app.detect.FaceAligner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.facesearch.process.deleteAllEmbeddings
import app.facesearch.process.FaceFileTask
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class Image2FaceFeature private constructor(context: Context) {
    private val appContext: Context = context.applicationContext
    /**
     * Bitmap filtering smooths the image when processExtreme draws it scaled.
     */
    val FAST_PAINT = Paint(Paint.FILTER_BITMAP_FLAG)

    // 人脸特征数据库 DAO
    internal val faceDao: EmbeddingDaoBase
        get() = DatabaseProvider.getDatabase(appContext).getDao()

    /**
     * Both getters fetch from their provider on every access rather than caching the result.
     */
    internal val mobileFaceNet: FaceAISDKEngine
        get() = FaceAISDKEngine.getInstance(appContext)

    companion object {
        @Volatile
        private var INSTANCE: Image2FaceFeature? = null

        @JvmStatic
        fun getInstance(context: Context): Image2FaceFeature {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Image2FaceFeature(context).also { INSTANCE = it }
            }
        }


        // Children are removed first because File.delete fails on a non-empty directory; a null
        // listFiles result is treated as empty.
        fun   deleteRecursively(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles() ?: emptyArray()) deleteRecursively(
                child
            )
            if (fileOrDirectory.exists()) fileOrDirectory.delete()
        }
    }

    interface Callback {
        fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String)
        fun onFailed(msg: String)
    }

    fun clearFaceImages(path: String):Boolean {
        // The stored features are deleted even when the path does not exist.
        CoroutineScope(Dispatchers.IO).launch {
            deleteAllEmbeddings(this@Image2FaceFeature)
        }

        // Returns true only when the path existed, whether or not every file was actually deleted.
        val dirFaceIdPhotos = File(path)

        if (dirFaceIdPhotos.exists()) {
            deleteRecursively(dirFaceIdPhotos)
            return true
        }
        return false
    }

    /**
     * 删除人脸图片文件
     */
    fun deleteFaceImage(pathName: String): Boolean {
        val file = File(pathName)
        if (file.exists()) {
            // Only after a successful delete is the bare file name, not the full path, passed to
            // FaceFileTask.
            if (file.delete()) {  //删除成功
                val fileName = file.name
               CoroutineScope(Dispatchers.IO).launch {
                   FaceFileTask(this@Image2FaceFeature,  fileName).run()
                }
                return true
            }
        }
        return false
    }


    /**
     * 从图片中提取人脸特征
     * @param faceID FaceId，可以是任意字符串
     */
    fun getFaceFeatureByBitmap(originBitmap: Bitmap, faceID: String, callBack: Callback) {

        //112x112 或 224x224 的图片直接提取特征值，其他尺寸先做人脸检测
        if((originBitmap.width == 112 && originBitmap.height == 112)
            || (originBitmap.width == 224 && originBitmap.height == 224)) {

            // On this path the callback runs synchronously on the caller thread.
            var readyToExtractBmp = originBitmap

            //224 的图片先缩放到 112
            if(originBitmap.width == 224) {
                readyToExtractBmp = Bitmap.createScaledBitmap(originBitmap, 112, 112, true);//压缩bitmap
            }

            //特征值提取
            val base64FaceFeature = FaceAISDKEngine.getInstance(appContext)
                .croppedBitmap2Feature(readyToExtractBmp)

            // Only the scaled copy is recycled; the caller's bitmap stays valid and is the one
            // onSuccess receives.
            if (readyToExtractBmp != originBitmap) {
                readyToExtractBmp.recycle()
            }
            // TextUtils.isEmpty covers both null and empty results.
            if (TextUtils.isEmpty(base64FaceFeature)) {
                Log.e("Image2FaceFeature", "Feature extraction failed (null)")
                callBack.onFailed("Feature extraction failed")
                return
            }
            callBack.onSuccess(originBitmap,faceID, base64FaceFeature) //特征值提取成功

        }else{

            // Results for detected faces are reported through FaceFeatureListener, not by this
            // method.
            val faceDetector = FaceAligner.getInstance(2)
            //人脸检测，回调抠图+特征值提取函数
            faceDetector.detect(false, originBitmap, FaceFeatureListener(callBack, this,  faceID))
        }

    }


    /**
     * 缩放
     *
     * 保持比例缩放
     */
    fun processExtreme(src: Bitmap): Bitmap {
        val width = src.width
        val height = src.height
        // Images at least 480 wide and 640 tall keep their size unless they are wider than 720 or
        // taller than 1280; then scale = max(540/w, 720/h), so 1080x1920 gives max(0.5, 0.375) =
        // 0.5 and becomes 540x960. Any other image gets max(480/w, 640/h): 240x320 gives 2 and
        // becomes 480x640.
        val scaleValue = if (width >= 480 && height >= 640) {
            if (width > 720 || height > 1280) max(540f / width, 720f / height)
            else 1f
        } else {
            max(480f / width, 640f / height)
        }
        // Factors within 0.01 of 1 skip scaling; either way a new mutable ARGB_8888 bitmap is
        // returned, and the caller owns it.
        return if (abs(scaleValue - 1f) > 0.01f) {
            val endWidth = (width * scaleValue).roundToInt()
            val endHeight = (height * scaleValue).roundToInt()
            val dstBitmap = Bitmap.createBitmap(endWidth, endHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dstBitmap)
            val matrix = Matrix()
            matrix.setScale(scaleValue, scaleValue)
            canvas.drawBitmap(src, matrix, FAST_PAINT)
            dstBitmap
        } else {
            src.copy(Bitmap.Config.ARGB_8888, true)
        }
    }


}
