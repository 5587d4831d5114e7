/*
 * Drives FaceSearchEngine end to end. Drawn faces are enrolled through FaceSearchFeatureManger,
 * and a search process is built from SearchProcessBuilder with a callback that records each tip,
 * detection, match and log line as text in events. Frames then go through the bitmap, IR,
 * image-proxy and many-face paths. Results arrive on the main looper or a worker thread, so frame
 * follows each send with idleUntil, which idles the main looper until a condition holds and fails
 * after 5 s. The engine, the stored library, the limiter singleton and the update flag are reset
 * before and after every test.
 */
package com.ai.face.faceSearch.search

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.detect.DrawnFace
import app.facesearch.process.SearchLimiter
import com.ai.face.base.FaceCameraActivity
import androidx.camera.core.BitmapFrame
import com.ai.face.faceSearch.search.SearchProcessBuilder.SearchType.N_SEARCH_M
import com.ai.face.faceSearch.searchByFeature.FeatureSearchResult
import com.ai.face.faceSearch.utils.FaceSearchResult
import com.ai.face.lib.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import sysutil.UpdateChecker

@RunWith(RobolectricTestRunner::class)
class FaceSearchEngineTest {
    /**
     * A set-up activity serves as the context and as the lifecycle owner of each process built by
     * builder.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val engine = FaceSearchEngine.getInstance()
    private val alice = DrawnFace.draw(360, 440)
    private val aliceWideEyes = DrawnFace.draw(360, 440, eyeRadius = 14f)
    private val ann = DrawnFace.draw(360, 440, eyeRadius = 12f) // scores about 0.957 against alice
    private val bob = DrawnFace.draw(360, 440, skin = Color.rgb(120, 200, 120), eyeRadius = 14f)
    private val events = mutableListOf<String>()
    private val callBack = object : SearchProcessCallBack() {
        override fun onProcessTips(code: Int) { events += "tip $code" }
        override fun onFaceDetected(faces: List<FaceSearchResult>) { events += "faces " + names(faces) }
        // Scores are written as they arrive; a liveness above 0.5 adds the word live.
        override fun onMostSimilar(faceId: String, score: Float, bitmap: Bitmap, liveness: Float) {
            events += "most $faceId $score" + if (liveness > 0.5f) " live" else ""
        }
        override fun onFaceMatched(results: List<FaceSearchResult>, bitmap: Bitmap) { events += "matched " + names(results) }
        // Only the text before the first comma is kept, such as Faces:3.
        override fun onLog(log: String) { events += log.substringBefore(",") }
    }

    /**
     * A detection without a match shows up here as :0.0.
     */
    private fun names(faces: List<FaceSearchResult>) = faces.joinToString { "${it.faceName}:${it.faceScore}" }

    /** Runs the main looper until [done], for at most 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Once 5 s pass without done holding, this fails and lists the events seen so far.
            assertTrue("not seen: $events", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    /**
     * Stores each drawn face's feature under its id, with no group.
     */
    private fun enrol(vararg faces: Pair<String, Bitmap>) = faces.forEach { (id, face) ->
        FaceSearchFeatureManger.getInstance(activity).insertFaceFeature(id, DrawnFace.featureOf(activity, face), 1L, null, null)
    }

    private fun builder(configure: SearchProcessBuilder.Builder.() -> Unit) = SearchProcessBuilder.Builder(activity)
        .setLifecycleOwner(activity).setProcessCallBack(callBack).apply(configure).create()

    /** Starts a search over a library of alice, bob and ann, in that order. */
    private fun start(configure: SearchProcessBuilder.Builder.() -> Unit = {}) {
        // The previous process is stopped first, and events from enrolling are cleared, so the
        // recorded list starts with the new process's own tips.
        engine.stopSearchProcess()
        enrol("alice" to alice, "bob" to bob, "ann" to ann)
        events.clear()
        engine.initSearchParams(builder(configure))
        // Frames sent before the library is loaded are not searched, so start returns only once
        // faceLibLoaded is set.
        idleUntil { engine.faceSearchProcess?.faceLibLoaded == true }
    }

    /** Sends one frame and returns what the callback got, less the library reloads, once [until] holds. */
    private fun frame(until: (List<String>) -> Boolean = { true }, send: () -> Unit): List<String> {
        events.clear()
        send()
        idleUntil { until(events) }
        return events.filter { it != "tip 1" }
    }

    private fun search(face: Bitmap) = frame { engine.runSearchWithBitmap(face) }

    /** An N_SEARCH_M frame: its report, or the threshold tip, comes from a worker thread. */
    private fun searchMany(face: Bitmap) = frame({ e -> e.any { it.startsWith("Faces:") || it == "tip 5" } &&
        !engine.faceSearchProcess!!.isReady }) { engine.runSearchWithBitmap(face) }

    /** A device's app is signed; the limiter reads the signature. Every test starts a new process. */
    @Before @After
    fun newProcess() {
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2, 3)))
        engine.stopSearchProcess()
        // deleteAll empties the stored library so enrolments from one test don't reach the next.
        FaceSearchFeatureManger.getInstance(activity).faceDao.deleteAll()
        // Dropping the limiter instance and setting its interval and tip mode gives each test a
        // fresh limiter. Clearing updateDialogShown lets the update dialog appear again.
        SearchLimiter.instance = null
        SearchLimiter.intervalMinutes = 100
        SearchLimiter.tipMode = -7
        UpdateChecker.updateDialogShown = false
    }

    @Test
    fun cameraFramesReportTheMostSimilarFaceOnTheSecondMatchMoreThan30msLater() {
        // Liveness is switched on, so the reported match is marked live.
        start { setNeedFaceLiveness(true) }
        assertEquals(listOf("tip 0", "tip 1"), events.take(2))
        // The first frame only shows the unnamed face and tips 10 and 2; no match is reported yet.
        assertEquals(listOf("faces :0.0", "tip 10", "tip 2"), frame { engine.runSearchWithImageProxy(BitmapFrame(alice, 0), 0) })
        // Waiting 40 ms puts the second frame more than 30 ms after the first, and that frame
        // reports alice at 1.0.
        Thread.sleep(40)
        assertEquals(listOf("faces :0.0", "tip 2", "most alice 1.0 live"),
            frame { engine.runSearchWithImageProxy(BitmapFrame(alice, 0), 0) })
    }

    @Test
    fun framesWaitForTheProcessAndTheLibrary() {
        // A builder is set but initSearchParams is not called, so there is no process. Each of the
        // three entry points answers with tip 0 alone.
        engine.searchProcessBuilder = builder {}
        engine.runSearchWithBitmap(alice)
        engine.runSearchWithIR(alice, alice)
        engine.runSearchWithImageProxy(BitmapFrame(alice, 0), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("tip 0", "tip 0", "tip 0"), events)

        events.clear()
        // Initialising with nothing enrolled ends in tip -1, and a frame then produces no events
        // at all.
        engine.initSearchParams(builder {})
        idleUntil { "tip -1" in events }
        assertEquals(listOf("tip 0", "tip 1", "tip -1"), events.take(3))
        assertEquals(emptyList<String>(), search(alice))
    }

    @Test
    fun anIrFrameWithoutAFaceHoldsTheSearchBack() {
        start { setNeedNIRLiveness(true) }
        // A new ARGB bitmap is fully transparent, so it holds no face.
        val dark = Bitmap.createBitmap(360, 440, Bitmap.Config.ARGB_8888)
        // Two IR frames without a face, then one with a face, all yield nothing. Only the next
        // frame, with a face in both images, reports like a plain search.
        for (ir in listOf(dark, dark, alice)) assertEquals(emptyList<String>(), frame { engine.runSearchWithIR(ir, alice) })
        assertEquals(listOf("faces :0.0", "tip 10", "tip 2"), frame { engine.runSearchWithIR(alice, alice) })
    }

    @Test
    fun manyFacesAreCroppedReportedAndMatchedInOneFrame() {
        start { setSearchType(N_SEARCH_M) }
        // alice is drawn on the left half of a 720x440 bitmap and bob on the right half.
        val two = Bitmap.createBitmap(720, 440, Bitmap.Config.ARGB_8888)
        Canvas(two).apply { drawBitmap(alice, 0f, 0f, null); drawBitmap(bob, 360f, 0f, null) }
        // Both faces are reported unnamed first; then each is matched to its own entry at 1.0 in
        // the same frame.
        assertEquals(listOf("tip 2", "faces :0.0, :0.0", "Faces:3", "faces alice:1.0, bob:1.0"),
            searchMany(two))
        // The first entry above 0.95 ends the search: ann's own entry comes later.
        assertEquals("faces alice:0.956", searchMany(ann).last())
    }

    @Test
    fun thresholdOutsideItsRangeStopsTheSearch() {
        // 0.96 lies outside the accepted range, so a toast shows and the frame ends with tip 5
        // instead of a match.
        start { setThreshold(0.96f) }
        assertEquals(activity.getString(R.string.search_threshold_scope_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("faces :0.0", "tip 10", "tip 5"), search(alice))
        // 1.5 has the same effect in the many-face search.
        start { setSearchType(N_SEARCH_M).setThreshold(1.5f) }
        assertEquals(listOf("tip 2", "faces :0.0", "tip 5"), searchMany(alice))
    }

    @Test
    fun allMatchesKeepEachPersonsBestScoreOfBothFramesBestFirst() {
        start { setCallBackAllMatch(true) }
        search(aliceWideEyes) // alice 0.897, ann 0.98
        Thread.sleep(40)
        val report = search(alice) // alice 1.0, ann 0.957
        // Each person keeps the better of the two frames: alice max(0.897, 1.0) = 1.0 and ann
        // max(0.98, 0.957) = 0.98, listed best first. bob is not listed.
        assertEquals(listOf("most alice 1.0", "matched alice:1.0, ann:0.98"), report.takeLast(2))
    }

    @Test
    fun faceSizeTipsComeFromTheFaceWidth() {
        // start runs again before each size, so every face is judged by a new process.
        start()
        assertEquals(listOf("faces :0.0", "tip 6", "tip 2"), search(DrawnFace.draw(180, 220)))
        start()
        // Stretching a 300x400 face to 600x300 gives tip 9, then tip -2 after tip 2.
        assertEquals(listOf("faces :0.0", "tip 9", "tip 2", "tip -2"),
            search(Bitmap.createScaledBitmap(DrawnFace.draw(300, 400), 600, 300, true)))
        start()
        assertEquals(listOf("faces :0.0", "tip 10", "tip 2"), search(alice))
    }

    @Test
    fun aReportPausesTheSearchForTheInterval() {
        start { setSearchIntervalTime(300) }
        search(alice)
        Thread.sleep(40)
        assertTrue("most alice 1.0" in search(alice))
        // Right after a report, a frame within the 300 ms interval only shows the detection; once
        // the interval has passed, tip 2 comes back.
        assertEquals(listOf("faces :0.0"), search(alice))
        Thread.sleep(300)
        assertEquals("tip 2", search(alice).last())
    }

    @Test
    fun aFaceThatLeavesTakesItsBestScoreAlong() {
        start()
        search(alice)
        // The empty frame makes the face leave, so alice's earlier 1.0 is dropped. ann's 0.98 from
        // the frames that follow is the one reported.
        search(Bitmap.createBitmap(360, 440, Bitmap.Config.ARGB_8888))
        search(aliceWideEyes) // ann 0.98 is the best
        Thread.sleep(40)
        assertEquals("most ann 0.98", search(aliceWideEyes).single { it.startsWith("most") })
    }

    @Test
    fun aFaceGroupLimitsTheSearchToItsFaces() {
        val library = FaceSearchFeatureManger.getInstance(activity)
        // Only two faces, in different groups, are stored here, since start is not used.
        library.insertFaceFeature("alice", DrawnFace.featureOf(activity, alice), 1L, null, "visitors")
        library.insertFaceFeature("bob", DrawnFace.featureOf(activity, bob), 1L, null, "staff")
        engine.initSearchParams(builder { setFaceGroup("staff") })
        idleUntil { engine.faceSearchProcess?.faceLibLoaded == true }
        search(alice)
        Thread.sleep(40)
        // With the search limited to staff, alice is detected but not matched.
        assertEquals(listOf("faces :0.0", "tip 2"), search(alice))
    }

    @Test
    fun featureSearchFindsTheMostSimilarStoredFace() {
        val searcher = engine.getFeatureSearcher(activity)
        val feature = DrawnFace.featureOf(activity, ann)
        // With nothing stored, the search fails.
        assertFalse(searcher.search(feature).isSuccess)
        enrol("alice" to alice, "bob" to bob)
        // ann's feature is closest to alice, at 0.957.
        assertEquals(FeatureSearchResult(0.957f, "alice", true), searcher.search(feature))
        // A string that is not a feature also fails.
        assertFalse(searcher.search("x").isSuccess)
    }

    @Test
    fun overlayDrawsMirroredBoxesAndNamesScaledToItsSize() {
        val overlay = GraphicOverlay(activity, null)
        overlay.setCameraInfo(640, 480, true)
        overlay.layout(0, 0, 1080, 1920) // the 480x640 preview: scale 2.25, 240 px down
        overlay.drawRect(listOf(FaceSearchResult(Rect(100, 100, 200, 200), "alice.jpg", 0.9f)))
        val drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        overlay.draw(Canvas(drawn))
        // Rect(100, 100, 200, 200) scales by 2.25 to x 225..450 and y 225..450, then moves 240
        // down to y 465..690. Mirroring gives x 1080 - 450 = 630 to 1080 - 225 = 855. The left,
        // right and bottom edges are sampled here.
        assertEquals(Color.GREEN, drawn.getPixel(630, 600))
        assertEquals(Color.GREEN, drawn.getPixel(855, 600))
        assertEquals(Color.GREEN, drawn.getPixel(700, 690))
        // The unmirrored left edge at x 225 stays blank.
        assertEquals(0, drawn.getPixel(225, 600))
        // The red name is drawn in a band just above the box top at 465.
        assertTrue((630..850).any { x -> (420..456).any { y -> drawn.getPixel(x, y) == Color.RED } })
    }

    @Test
    fun limiterStoresItsBaseTimeFirstAndLaterDueRemindersShowTheUpdate() {
        val builder = builder {}
        val before = System.currentTimeMillis() / 1000
        SearchLimiter.getInstance(activity)
        // The first throttle stores the base time in seconds and shows no dialog.
        SearchLimiter.throttleSearch(activity, builder)
        val store = SearchLimiter.instance!!.mmkv
        assertTrue(store.getLong("00OOO0O0O", 0) in before..System.currentTimeMillis() / 1000)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // 310 days after the base time, a minute after the last search
        fun later() = (System.currentTimeMillis() / 1000).let {
            // Puts the base time 26732001 s (about 309.4 days) into the past, and the last search
            // 61 s into the past.
            store.putLong("00OOO0O0O", it - 26732001)
            store.putLong("00OOO0O0o", it - 61)
        }
        later()
        SearchLimiter.throttleSearch(activity, builder)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.update_sdk_tips_title), shadowOf(dialog).title)
        // The positive button starts an ACTION_VIEW activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        later()
        // Called with the application instead of an activity, the due reminder starts
        // FaceCameraActivity.
        SearchLimiter.throttleSearch(activity.application, builder)
        assertEquals(FaceCameraActivity::class.java.name,
            shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
