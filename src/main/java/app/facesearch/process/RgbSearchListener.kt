/*
 * Turns detector callbacks for each camera frame into face boxes, tips, a liveness score and face
 * search results. onFaceCountResult publishes the box, gives size tips and computes livenessScore.
 * onFaceResult embeds the face bitmap, scores it against every entry in faceLibList and reports
 * the best match above the threshold. All state sits in the shared FrameSearchProcessor, so the
 * liveness score from onFaceCountResult is the one sent with onFaceResult's reports, and the
 * searchResumeTime set after a report pauses both callbacks. A report needs two matching frames
 * more than 30 ms apart.
 */
package app.facesearch.process

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import app.detect.DetectCallback
import com.ai.face.faceSearch.search.SearchProcessTipsCode
import com.ai.face.faceSearch.utils.FaceSearchResult
import com.face.libyuv.LibYuv
import com.google.mlkit.vision.face.Face
import com.silent.engine.SilentFaceBox
import kotlin.math.roundToInt

/**
 * Holds no state of its own: counters, timers and buffers live in state, and the too-large tip
 * fires once the face width exceeds baseWidth plus 7.
 */
class RgbSearchListener(
    @JvmField val state: FrameSearchProcessor,
    @JvmField val baseWidth: Int,

) : DetectCallback {
    /**
     * Publishes the face box, gives size tips and refreshes livenessScore, which onFaceResult
     * later attaches to its match reports.
     */
    override fun onFaceCountResult(face: Face?, bitmap: Bitmap?,faceCount:Int) {
        // No face resets the session: face count, liveness, match timers and the best match are
        // cleared, and an empty list is sent.
        if (face == null) {

            state.livenessScore = 0.123f
            state.lastFaceCount = 0;
            state.nirDone = false;
            state.lastFrameTime = 0L
            state.score = 0.0f
            state.lastFaceId = ""
            state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.NO_LIVE_FACE)
            state.latestResults.clear()
            state.processBuilder.callBack.onFaceDetected(state.latestResults)
            state.isReady = false
            return
        }
        // Each frame with a face sends one result holding only the box, with an empty name and a
        // zero score.
        state.latestResults.clear()
        state.latestResults.add(
            FaceSearchResult(
                face.boundingBox,
                "",
                0.0f
            )
        )
        state.processBuilder.callBack.onFaceDetected(state.latestResults)

        // Tips for a face that is too small or too large, at most about once a second
        if(face.boundingBox.width()<113){
            if(System.currentTimeMillis()-state.lastTipTime>999){
                state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.FACE_TOO_SMALL)
                state.lastTipTime=System.currentTimeMillis()
            }
        }else if(face.boundingBox.width()>baseWidth+7){
            if(System.currentTimeMillis()-state.lastTipTime>999){
                state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.FACE_TOO_LARGE)
                state.lastTipTime=System.currentTimeMillis()
            }
        }

        if (state.processBuilder.needFaceLiveness) {
            val currentTimeMillis = System.currentTimeMillis()

            // Liveness runs once the search pause is over or when the face count changes
            if (currentTimeMillis > state.searchResumeTime||state.lastFaceCount!=faceCount) {
                // A new face count restarts the NIR step and records the count, so liveness runs
                // once per change even during a search pause.
                if(state.lastFaceCount!=faceCount){
                    state.nirDone=false
                    state.lastFaceCount=faceCount
                }

                val silentFaceBox = SilentFaceBox(
                    face.boundingBox.left,
                    face.boundingBox.top,
                    face.boundingBox.right,
                    face.boundingBox.bottom,
                    0.0f
                )

                // The whole frame is converted to NV21 and scored together with the face box.
                state.livenessScore =state.liveEngine.detectLive(LibYuv.bitmapToNv21(bitmap, bitmap!!.width, bitmap!!.height),  bitmap!!.width, bitmap!!.height, 0, silentFaceBox)
                // Rounds to three decimals: 0.87654 becomes 876.54, then 877, then 0.877.
                state.livenessScore = (state.livenessScore * 1000).roundToInt() / 1000.0f
                // Returning here keeps the new score; every other path after a detected face falls
                // through and sets it to zero.
                return
            }
        }
        state.livenessScore=0.0f
    }

    override fun onFaceResult(face: Face?, bitmap: Bitmap?) {

        if (bitmap == null) {
            state.isReady = false
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // searchResumeTime is set to the time of a reported match plus searchIntervalTime, so frames
        // inside that pause are skipped.
        if (currentTimeMillis < state.searchResumeTime) {
            state.isReady = false
            return
        }

        // This shares lastTipTime with the size tips, so each one resets the other's clock.
        if(System.currentTimeMillis()-state.lastTipTime>500){
            state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.FACE_SIZE_FIT)
            state.lastTipTime=System.currentTimeMillis()
        }

        // The threshold must lie between 0.85 and 0.95, both ends included; otherwise no embedding
        // or search is done for this frame.
        if(state.processBuilder.threshold in 0.85..0.95){
            state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.SEARCHING)
        }else{
            state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.THRESHOLD_ERROR)
            return
        }

        // The embedding is kept in state.featureBuffer and compared with each library entry in
        // turn.
        state.featureBuffer =
            state.sdkEngine.croppedBitmap2Embedding(
                bitmap,
            )
        var lastName = ""
        var maxScore = 0.0f
        for (faceInfo in state.faceLibList) {

            val score =
               state.sdkEngine.evaluateSimilarityByEmbedding(state.featureBuffer, faceInfo.embedding)
            // Only scores strictly above the threshold count, and on a tie the first entry seen
            // keeps the best name.
            if (score > state.processBuilder.threshold) {
                if(score > maxScore){
                    maxScore = score
                    lastName = faceInfo.faceID

                }

                if (state.processBuilder.isCallBackAllMatch) {

                    //这种情况下，一个人对应一条底库，返回的结果只能有一个。如果一个人有10条底库，那么就需要筛选出最相似的一条
                    var has = false
                    for (re in state.resultsBuffer) {
                        if (re.faceName == faceInfo.faceID) {

                            has = true
                            if (score > re.faceScore) {
                                // Updating the score moves the entry to the end of the buffer; the
                                // loop breaks at once after the list is changed.
                                state.resultsBuffer.remove(re)
                                re.faceScore = score
                                state.resultsBuffer.add(re)

                            }
                            break
                        }
                    }
                    if (!has) {

                        state.resultsBuffer.add(
                            FaceSearchResult(
                                Rect(),
                                faceInfo.faceID,
                                score
                            )
                        )
                    }
                }
            }
        }
        // state.score keeps the highest match across frames until a report or reset, so the
        // reported name may come from an earlier frame than this one.
        if (maxScore > state.processBuilder.threshold) {
            state.lastMatchTime = System.currentTimeMillis()
            if (maxScore > state.score) {
                state.score = maxScore
                state.lastFaceId = lastName
            }

                // The first matching frame only stamps lastFrameTime, and a later match more than
                // 30 ms after it reports. Example: matches at 1000, 1020 and 1040 ms report on the
                // third.
                if (state.lastFrameTime == 0L) {
                    state.lastFrameTime = System.currentTimeMillis()

                } else if (System.currentTimeMillis() - state.lastFrameTime > 30) {
                    state.lastFrameTime = 0
                    // Both onMostSimilar overloads are called, with and without the liveness
                    // score, and both get reusableBitmap rather than the frame bitmap.
                    state.processBuilder.callBack.onMostSimilar(
                        state.lastFaceId,
                        state.score,
                        state.reusableBitmap,
                        state.livenessScore
                    )
                    state.processBuilder.callBack.onMostSimilar(
                        state.lastFaceId,
                        state.score,
                        state.reusableBitmap
                    )
                    state.score = 0.0f
                    state.lastFaceId = ""
                    // The per-person buffer is sorted, handed to both onFaceMatched overloads and
                    // then cleared for the next report.
                    if (state.processBuilder.isCallBackAllMatch) {
                        if (state.resultsBuffer.size > 1) {
                            state.resultsBuffer.sortWith(FaceScoreComparator())
                        }
                        state.processBuilder.callBack.onFaceMatched(
                            state.resultsBuffer,
                            state.reusableBitmap
                        )
                        state.processBuilder.callBack.onFaceMatched(
                            state.resultsBuffer,
                            state.reusableBitmap,
                            state.livenessScore
                        )
                        state.resultsBuffer.clear()
                    }
                    SearchLimiter.getInstance(state.processBuilder.context)
                    SearchLimiter.throttleSearch(state.processBuilder.context, state.processBuilder)
                    // Example: with searchIntervalTime 2000 and a report at 5000 ms, frames until
                    // 7000 ms are skipped here and in the liveness check, unless the face count
                    // changes.
                    state.searchResumeTime =
                        System.currentTimeMillis() + state.processBuilder.searchIntervalTime

                }

        } else {

            // The no-match tip fires at most once per searchIntervalTime and also restarts the
            // two-frame wait and its best score.
            if (System.currentTimeMillis() - state.lastMatchTime > state.processBuilder.searchIntervalTime) {
                state.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.NO_MATCHED)
                state.lastMatchTime = System.currentTimeMillis()
                state.lastFrameTime=0;
                state.score = 0.0f
                state.lastFaceId = ""
            }
        }

        // isReady is cleared after the search, as on the early exits above.
        state.isReady = false
    }

    /**
     * A detection error only clears isReady and logs the message; no tip or result is sent.
     */
    override fun onDetectError(e: String) {
        state.isReady = false

        Log.e("SelmeVanDetector", e)

    }
}
