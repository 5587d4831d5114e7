package com.ai.face.faceSearch.search

import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ai.face.faceSearch.utils.FaceSearchResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The README's Start example for the face SDK as a library, under Robolectric: it enrols the face of
 * each image of `search.enrol` (comma-separated, each under its file name) into the face library,
 * searches the image `search.query` with FaceSearchEngine (`search.type`, N_SEARCH_1 by default) as
 * the frames of a camera, and prints what the callback reports. Without inputs it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FaceSearchExample {
    @Test
    fun run() {
        val enrol = System.getProperty("search.enrol") ?: return
        val query = BitmapFactory.decodeFile(System.getProperty("search.query"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host's part: an installed app is signed, and the search limiter reads the signature.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1)))
        val looper = shadowOf(Looper.getMainLooper())
        for (path in enrol.split(",")) {
            val faceID = File(path).nameWithoutExtension
            Image2FaceFeature.getInstance(activity).getFaceFeatureByBitmap(BitmapFactory.decodeFile(path), faceID,
                object : Image2FaceFeature.Callback {
                    override fun onSuccess(bitmap: Bitmap, faceID: String, faceFeature: String) {
                        FaceSearchFeatureManger.getInstance(activity)
                            .insertFaceFeature(faceID, faceFeature, System.currentTimeMillis(), null, null)
                        println("enrolled $faceID")
                    }
                    override fun onFailed(msg: String) = println("not enrolled $faceID: $msg")
                })
            looper.idle()
        }

        var ready = false
        var reported = false
        fun List<FaceSearchResult>.text() = map { "${it.rect} '${it.faceName}' ${it.faceScore}" }
        val callBack = object : SearchProcessCallBack() {
            override fun onProcessTips(code: Int) {
                println("onProcessTips($code)")
                ready = ready || code == 1 || code == -1
            }
            override fun onFaceDetected(faces: List<FaceSearchResult>) = println("onFaceDetected(${faces.text()})")
            override fun onMostSimilar(faceId: String, score: Float, bitmap: Bitmap, liveness: Float) {
                println("onMostSimilar($faceId, $score, liveness $liveness)")
                reported = true
            }
            override fun onFaceMatched(results: List<FaceSearchResult>, bitmap: Bitmap) =
                println("onFaceMatched(${results.text()})")
            override fun onLog(log: String) {
                println("onLog($log)")
                reported = true
            }
        }
        val engine = FaceSearchEngine.getInstance()
        engine.initSearchParams(SearchProcessBuilder.Builder(activity).setLifecycleOwner(activity)
            .setProcessCallBack(callBack).setNeedFaceLiveness(true).setCallBackAllMatch(true)
            .setSearchType(SearchProcessBuilder.SearchType.valueOf(System.getProperty("search.type", "N_SEARCH_1")))
            .create())
        // Frames every 50 ms once the library is loaded, until a search is reported, for 3 s at most.
        val end = System.currentTimeMillis() + 3000
        while (!reported && System.currentTimeMillis() < end) {
            if (ready) engine.runSearchWithBitmap(query)
            repeat(10) { looper.idle(); Thread.sleep(5) }
        }
        engine.stopSearchProcess()
    }
}
