/*
 * Single process-wide entry point for face search: it holds the search configuration, a lazily
 * built feature searcher and the active frame processor. initSearchParams stores the builder and
 * hands it to SearchProcessCreator on a Default-dispatcher coroutine, so it returns before any
 * processor exists. The runSearch methods pass camera, RGB or RGB-plus-IR frames to
 * faceSearchProcess while it is set. While it is null, each frame is dropped and
 * SearchStartTipTask is launched on the main thread instead. stopSearchProcess releases the
 * processor and clears both the processor and the builder, so initSearchParams must be called
 * again before frames are processed.
 */
package com.ai.face.faceSearch.search

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageProxy
import com.ai.face.faceSearch.searchByFeature.IFeatureSearch
import com.ai.face.lib.R
import facesearch.FaceFeatureSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.facesearch.process.BaseFaceProcessor
import app.facesearch.process.SearchStartTipTask

class FaceSearchEngine private constructor() {
    var searchProcessBuilder: SearchProcessBuilder? = null
    private var searchInstance: IFeatureSearch? = null

    var faceSearchProcess: BaseFaceProcessor? = null


    /**
     * Builds the FaceFeatureSearch once, using the application context so the searcher does not
     * keep an Activity alive; contexts passed on later calls are ignored, and the searcher
     * survives stopSearchProcess.
     */
    fun getFeatureSearcher(context: Context): IFeatureSearch {
        if (this.searchInstance == null) {
            synchronized(this) {
                if (this.searchInstance == null) {
                    this.searchInstance = FaceFeatureSearch(context.applicationContext)
                }
            }
        }

        return this.searchInstance!!
    }

    /**
     * 初始化搜索参数
     */
    fun initSearchParams(searchProcessBuilder: SearchProcessBuilder) {
        // The builder is stored before any check, so it stays set even if the null-context
        // exception below is thrown.
        this.searchProcessBuilder = searchProcessBuilder
        if (searchProcessBuilder.context == null) {
            throw Exception("Context is null")
        }

        // A wrong context type, an out-of-range threshold or an out-of-range interval only
        // produces a toast or a log entry; setup still continues with the given values.
        if (searchProcessBuilder.context !is Activity && searchProcessBuilder.context !is Application) {
            Toast.makeText(searchProcessBuilder.context, R.string.context_type_error, Toast.LENGTH_SHORT).show()
            Log.e("FaceAISDK", "Context Type should be Activity Context")
        }

        //相似度 Search Thresh should be between 0.8f - 0.95f
        if (searchProcessBuilder.threshold in 0.80f..0.95f) {
        } else {
            Toast.makeText(searchProcessBuilder.context, R.string.search_threshold_scope_tips, Toast.LENGTH_SHORT)
                .show()
        }


        //搜索间隔时间 0-9000ms
        if (searchProcessBuilder.searchIntervalTime in 0..9000) {
        } else {
            Toast.makeText(
                searchProcessBuilder.context,
                R.string.search_interval_time_scope_tips,
                Toast.LENGTH_SHORT
            ).show()
        }


        // Processor creation runs off the caller's thread, so frames sent right after this call
        // may still find faceSearchProcess null and be dropped.
        CoroutineScope(Dispatchers.Default).launch {
            SearchProcessCreator().create(this@FaceSearchEngine, searchProcessBuilder)
        }

    }


    /**
     * 照片数组送入人脸搜索
     *
     * @param imageProxy CameraX sdk的数据结构
     */
    @Deprecated(message = "use runSearchWithImageProxy")
    fun runSearch(imageProxy: ImageProxy, margin: Int) {
        if (faceSearchProcess == null) {
            MainScope().launch {
                SearchStartTipTask(this@FaceSearchEngine)()
            }
        } else {
            faceSearchProcess?.prepareBitmap(imageProxy, margin)
        }
    }


    /**
     * RGB照片送入人脸搜索
     */
    fun runSearchWithBitmap(rgbBitmap: Bitmap) {
        if (faceSearchProcess == null) {
            MainScope().launch {
                SearchStartTipTask(this@FaceSearchEngine)()
            }
        } else {
            // A null second argument marks an RGB-only frame; runSearchWithIR passes the infrared
            // frame in that position.
            faceSearchProcess?.processFrame(rgbBitmap, null)
        }
    }


    /**
     * 照片数组送入人脸搜索
     * @param irBitmap 红外帧Bitmap
     * @param rgbBitmap RGB可见光Bitmap
     */
    fun runSearchWithIR(irBitmap: Bitmap, rgbBitmap: Bitmap) {
        if (faceSearchProcess == null) {
            MainScope().launch {
                SearchStartTipTask(this@FaceSearchEngine)()
            }

        } else {
            faceSearchProcess?.processFrame(rgbBitmap, irBitmap)
        }
    }


    fun runSearchWithImageProxy(imageProxy: ImageProxy, margin: Int) {
        this.runSearch( imageProxy, margin)
    }


    fun stopSearchProcess() {
        if (faceSearchProcess != null) {
            // release() is called before the field is cleared; the searcher from
            // getFeatureSearcher is kept.
            faceSearchProcess!!.release()
        }
        this.faceSearchProcess = null
        this.searchProcessBuilder = null

    }


    companion object {
        /**
         * Volatile lets the unsynchronized first read see a fully published instance, and creation
         * under the class lock ensures only one engine is made.
         */
        @Volatile
        private var instance: FaceSearchEngine? = null


        @JvmStatic
        fun getInstance(): FaceSearchEngine =
            instance ?: synchronized(FaceSearchEngine::class.java) {
                if (instance == null) {
                    instance = FaceSearchEngine()
                }
                instance!!
            }
    }


}
