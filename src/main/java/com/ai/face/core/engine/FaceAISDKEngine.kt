package com.ai.face.core.engine

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.graphics.scale
import app.db.SearchEmbeddingParser
import app.facemodel.ModelLoader
import com.ai.face.base.baseImage.FileStorage
import com.face.libyuv.LibYuv
import org.tensorflow.lite.Interpreter
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min

class FaceAISDKEngine private constructor(context: Context) {
    private lateinit var interpreter: Interpreter
    // 112 x 112 x 3 通道 x 4 字节 (float)
    private val byteBuffer: ByteBuffer =
            ByteBuffer.allocateDirect(150528)
                    .order(ByteOrder.nativeOrder())

    companion object {
        @Volatile private var instance: FaceAISDKEngine? = null

        @JvmStatic
        fun getInstance(context: Context): FaceAISDKEngine {
            // Double-checked locking. applicationContext keeps the singleton from holding an
            // Activity.
            return instance
                    ?: synchronized(this) {
                        //now, execute synchronized(this) lock before assign new Object
                        instance
                                ?: FaceAISDKEngine(context.applicationContext).also {
                                    if (it::interpreter.isInitialized) instance = it
                                }
                    }
        }
    }

    init {
        try {
            // Failure is only logged. interpreter stays uninitialized, so this engine's
            // croppedBitmap2Embedding and release throw, and getInstance does not keep it.
            interpreter = ModelLoader(context).loadInterpreter()
        } catch (e: Exception) {
            Log.e("SelmeVanEngine", "FaceAISDKEngine Init Failed: $e")
        }
    }

    /** * 生成特征向量 * 自动处理非标准尺寸的缩放，确保模型稳健性 */
    fun croppedBitmap2Embedding(bitmap: Bitmap): FloatArray {
        // 模型未初始化时直接抛出异常
        val tflite = interpreter
        // 1. 尺寸强制校验 (Safety Check)
        // InsightFace 输入为 112x112，其他尺寸先缩放
        val croppedBitmap =
                if (bitmap.width != 112 ||
                                bitmap.height != 112
                ) {
                    // 如果尺寸不对，进行缩放 (Resize)
                    // true = 开启滤波，确保抗锯齿，保持图像清晰
                    bitmap.scale(
                            112,
                            112,
                            true
                    )
                } else {
                    bitmap
                }
        // 4. 准备输出缓冲 (192 维向量)
        val output = Array(1) { FloatArray(192) }
        // 使用 synchronized 保证线程安全：共用的输入 Buffer 在锁内填充
        synchronized(this) {
            // 2. 准备 Buffer
            byteBuffer.rewind()
            // 3. 图像预处理
            // 将 Bitmap 转换为模型输入的 Float Buffer
            LibYuv.bitmapToFloatBuffer(
                    croppedBitmap,
                    byteBuffer,
                    croppedBitmap.width,
                    croppedBitmap.height
            )
            // 5. 模型推理 (TFLite)
            try {
                tflite.run(byteBuffer, output)
            } catch (e: Exception) {
                Log.e("SelmeVanEngine", "TFLite run failed: $e")
                // 发生错误时返回全0向量
            }
        }
        // If run failed, this is still the all-zero array it was created as.
        return output[0]
    }

    /**
     * 将裁剪好的人脸图转为特征向量，并编码成 String，可储存在数据库中或写在json串中
     * @param croppedBitmap 裁剪好的人脸图
     */
    fun croppedBitmap2Feature(croppedBitmap: Bitmap): String { // 转特征向量
        val embedData = croppedBitmap2Embedding(croppedBitmap)
        // 推理失败时为全 0 向量：返回空串，调用方按提取失败处理
        if (embedData.all { it == 0f }) return ""
        // 转字符 String 得 特征向量
        return SearchEmbeddingParser.encodeFloats(embedData)
    }

    /**
     * 直接入参两个人脸图，返回人脸相似度
     * @param croppedBitmap1 , 待计算人脸图1
     * @param croppedBitmap2 , 待计算人脸图2
     */
    fun evaluateFaceSimiByBitmap(croppedBitmap1: Bitmap, croppedBitmap2: Bitmap): Float {
        val embedData1 = croppedBitmap2Embedding(croppedBitmap1)
        val embedData2 = croppedBitmap2Embedding(croppedBitmap2)
        // 增加0.6s 延时
        Thread.sleep(600)
        return evaluateSimilarityByEmbedding(embedData1, embedData2)
    }

    /**
     * 入参两个人脸特征值，返回人脸特征相似度
     */
    fun evaluateSimilarityByEmbedding(e1: FloatArray, e2: FloatArray): Float {
        var squaredEuclidean = 0.0f
        // Arrays of different sizes are compared on their common prefix only. Two empty arrays
        // give distance 0 and return 1.0.
        val size = min(e1.size, e2.size)
        var i = 0
        // 1. 步长展开循环 (Unroll by 4)
        val limit = size - 3
        while (i < limit) {
            val diff0 = e1[i] - e2[i]
            val diff1 = e1[i + 1] - e2[i + 1]
            val diff2 = e1[i + 2] - e2[i + 2]
            val diff3 = e1[i + 3] - e2[i + 3]
            squaredEuclidean += (diff0 * diff0) + (diff1 * diff1) + (diff2 * diff2) + (diff3 * diff3)
            // A squared distance of 4 or more maps to similarity ≤ 0, so the sum stops early.
            if (squaredEuclidean >= 4.0f) {
                return 0.0f;
            }
            i += 4
        }

        // 2. 处理剩余元素 (Remainder)
        while (i < size) {
            val diff = e1[i] - e2[i]
            squaredEuclidean += diff * diff
            i++
        }
        if (squaredEuclidean >= 4.0f) {
            return 0.0f;
        }
        // if squared L2-distance is at most 0.01, treat the two embeddings as identical.
        if (squaredEuclidean <= 0.01f) {
            return 1.0f
        }
        // 4. 结果转换：映射为相似度并保留三位小数
        val similarity = ((1.0f - (squaredEuclidean * 0.25f)) * 1000 + 0.5f).toInt() / 1000.0f
        return similarity
    }
    /***
     * 已弃用：将特征数组编码为 String
     * @param array 人脸特征数组
     */
    @Deprecated("for update sdk")
    fun faceArray2Feature(array: FloatArray): String {
        return SearchEmbeddingParser.encodeFloats(array);
    }

    /***
     * 将字符串特征解码为特征数组，返回的 float[] 可直接参与比对
     * @param base64 特征字符串
     */
    fun faceFeature2Array(base64: String): FloatArray {
        return SearchEmbeddingParser.decodeFloats(base64);
    }

    @Synchronized
    fun release() {
        // Guarded by the engine instance's lock, not the companion lock used in getInstance.
        interpreter.close()
        // The next getInstance builds a fresh engine and loads the model again.
        instance = null
    }

    /**
     * 将裁剪的人脸图以 JPEG 格式保存到 pathName 目录下的 fileName 文件中。
     */
    fun saveCroppedFaceImage(croppedBitmap: Bitmap, pathName: String, fileName: String) {
        // 1. 准备路径

        val tempFile = FileStorage(pathName).createTempFile(fileName)
        // 2. 写入文件流
        try {
            // A null temp file throws NullPointerException, which the IOException catch does not
            // handle.
            FileOutputStream(tempFile!!).use { out ->
                // 尺寸校验：非 112x112 或 224x224 时缩放到 112x112
                val finalBmp =
                        if ((croppedBitmap.width == 112 &&
                                        croppedBitmap.height == 112) ||
                                        (croppedBitmap.width == 224 &&
                                                croppedBitmap.height ==
                                                        224)
                        ) {
                            // 224 × 224 images are saved unscaled as well as 112 × 112.
                            croppedBitmap
                        } else {
                            croppedBitmap.scale(
                                    112,
                                    112,
                                    true
                            )
                        }
                // 使用缓冲流提升写入性能
                val bufferedOut = BufferedOutputStream(out, 8192)
                // 根据需要选择 JPEG 或 PNG。预览图推荐 JPEG 以节省空间。
                // 如果需要透明背景，请改用 Bitmap.CompressFormat.PNG
                finalBmp.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOut)
                // use closes only out, not the wrapper, so without this flush bytes still in the
                // buffer would be lost.
                bufferedOut.flush()
                // 如果走到这里发现生成了 scaledBmp，记得回收它
                if (finalBmp != croppedBitmap) {
                    // Only the scaled copy is recycled. The caller's bitmap stays usable.
                    finalBmp.recycle()
                }
            }
        } catch (e: IOException) {
            Log.e("SelmeVanEngine", "Save Error: $e")
        }
    }
}
