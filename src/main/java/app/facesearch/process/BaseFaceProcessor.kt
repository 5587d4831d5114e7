/*
 * Base for face search processors that holds their shared state: the builder's context, an SDK
 * engine, a 192-float feature buffer, an aligner and the face library. Subclasses supply
 * processFrame and release. Construction starts MatchLogLoader on the main thread, so the library
 * fields may still be unset when the constructor returns.
 */
package app.facesearch.process

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.db.EmbeddingDaoBase
import app.db.SearchEmbedding
import app.detect.FaceAligner
import com.ai.face.core.engine.FaceAISDKEngine
import com.ai.face.faceSearch.search.MatchLogLoader
import com.ai.face.faceSearch.search.SearchProcessBuilder
import com.silent.engine.SilentLiveEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFaceProcessor(val processBuilder: SearchProcessBuilder) {
    // 公共资源
    lateinit var liveEngine: SilentLiveEngine
    lateinit var faceDao: EmbeddingDaoBase

    // 从上下文获取公共引用
    val appContext: Context = processBuilder.context.applicationContext
    lateinit var reusableBitmap: Bitmap
    val sdkEngine: FaceAISDKEngine = FaceAISDKEngine.getInstance(processBuilder.context)
    var featureBuffer: FloatArray = FloatArray(192)

    /**
     * FaceLibListHandler assigns this after filtering. Until then this lateinit throws on access,
     * so check faceLibLoaded first.
     */
    lateinit var faceLibList: List<SearchEmbedding>
    var faceLibLoaded: Boolean = false

    /**
     * Volatile so that a write from one thread, such as FaceDetectListener clearing it, is seen by
     * frame processing on another thread.
     */
    @Volatile
    var isReady: Boolean = false

    val aligner: FaceAligner = FaceAligner.getInstance(3)

    init {
        CoroutineScope(Dispatchers.Main).launch {
            MatchLogLoader(this@BaseFaceProcessor).load()
        }
    }

    open fun prepareBitmap(frameProxy: ImageProxy, rotation: Int) {
        // Only the first frame sizes the bitmap, and later frames reuse it. A 640x480 frame
        // rotated 90 or 270 degrees gives a 480x640 bitmap.
        if (!this::reusableBitmap.isInitialized) {
            // 按帧自身的旋转角度决定宽高
            val rotationDegrees = frameProxy.imageInfo.rotationDegrees
            var w = frameProxy.width
            var h = frameProxy.height
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                w = frameProxy.height
                h = frameProxy.width
            }
            reusableBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        }
    }

    abstract fun processFrame(scaledBitmap: Bitmap, originalBitmap: Bitmap?)

    abstract fun release()
}
