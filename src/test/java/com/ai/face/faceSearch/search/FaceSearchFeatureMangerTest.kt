/*
 * Checks how the face-feature manager stores, replaces, imports and removes database records,
 * using the shared instance from the application context. Single inserts and queries are read back
 * at once. After list imports, JSON imports, deletes and clears, await polls until the change can
 * be read. A hook that runs before and after every test empties the table, so each test sees only
 * its own rows.
 */
package com.ai.face.faceSearch.search

import app.db.SearchEmbeddingParser
import com.selmeVan.demo.SysCamera.search.JSONFaceFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceSearchFeatureMangerTest {
    private val manager = FaceSearchFeatureManger.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Values start at seed and climb by 1/7 across 192 floats, so feature(1f) and feature(2f)
     * encode to different strings and the same seed always gives the same one; that lets stored
     * text be compared with plain equality.
     */
    private fun feature(seed: Float) = SearchEmbeddingParser.encodeFloats(FloatArray(192) { seed + it / 7f })

    /** The IO coroutine's write is done once [done] sees it; fails after 5 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // The assertion sits inside the loop so that a write which never appears fails with
            // this message instead of hanging.
            assertTrue("database write not seen", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The database outlives a test: each starts and leaves it empty. */
    @Before @After
    fun emptyLibrary() = manager.faceDao.deleteAll()

    @Test
    fun insertFaceFeatureKeeps192FloatsAndReplacesSameFaceID() {
        manager.insertFaceFeature("a", feature(1f), 5L, "vip", null)
        val stored = manager.queryFaceFeatureByID("a")!!
        assertEquals(feature(1f), stored.faceFeature)
        assertEquals("vip", stored.tag)
        assertNull(stored.group)
        assertEquals(5L, stored.updateTime)

        // The same faceID inserted again is expected to overwrite, leaving one row with the newer
        // feature; an unknown ID reads back as null.
        manager.insertFaceFeature("a", feature(2f), 6L, null, "g")
        val all = manager.queryAllFaceFaceFeature()
        assertEquals(1, all.size)
        assertEquals(feature(2f), all[0].faceFeature)
        assertNull(manager.queryFaceFeatureByID("b"))
    }

    @Test
    fun insertFeaturesListDropsRecordsWithoutIdOrFeatureAndFillsDefaults() {
        // Only the first record has both an ID and a non-empty feature. A null ID, a null feature
        // and an empty feature string are each dropped, so 1 is returned. The kept row gets
        // "default" for tag and group and a positive updateTime even though 0L was passed.
        val records = listOf(
            FaceSearchFeature("a", feature(1f), 0L),
            FaceSearchFeature(null, feature(2f), 1L),
            FaceSearchFeature("b", null, 1L),
            FaceSearchFeature("c", "", 1L),
        )
        assertEquals(1, manager.insertFeatures(records))
        await { manager.queryAllFaceFaceFeature().isNotEmpty() }
        val stored = manager.queryAllFaceFaceFeature().single()
        assertEquals("a", stored.faceID)
        assertEquals("default", stored.tag)
        assertEquals("default", stored.group)
        assertTrue(stored.updateTime > 0L)
        assertEquals(0, manager.insertFeatures(emptyList()))
    }

    @Test
    fun insertFeaturesJsonSkipsIncompleteAndMalformedRecords() {
        // 51 records; the one without a faceID is dropped (Android's Base64 skips the '!' of User_1005).
        assertEquals(50, manager.insertFeatures(JSONFaceFeatures.testJsonStrings))
        await { manager.queryAllFaceFaceFeature().size == 50 }
        val ids = manager.queryAllFaceFaceFeature().map { it.faceID }.toSet()
        assertTrue("SelmeVan" in ids && "User_1003" in ids && "user_2045" in ids && null !in ids)
        assertEquals("default", manager.queryFaceFeatureByID("User_1002")!!.group)

        assertEquals(0, manager.insertFeatures(""))
        // A record read before the text breaks off is still imported.
        assertEquals(1, manager.insertFeatures("[{\"faceID\":\"x\",\"faceFeature\":\"AAAAPw\"}, {\"faceID\":"))
        await { manager.queryFaceFeatureByID("x") != null }
    }

    @Test
    fun deleteAndClearReachTheDatabase() {
        manager.insertFaceFeature("a", feature(1f), 1L, null, null)
        manager.insertFaceFeature("b", feature(2f), 1L, null, null)
        manager.deleteFaceFaceFeature("a")
        await { manager.queryFaceFeatureByID("a") == null }
        assertEquals(listOf("b"), manager.queryAllFaceFaceFeature().map { it.faceID })

        manager.clearAllFaceFaceFeature()
        await { manager.queryAllFaceFaceFeature().isEmpty() }
    }
}
