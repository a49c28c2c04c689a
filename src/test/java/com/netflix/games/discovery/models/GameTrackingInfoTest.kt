package com.netflix.games.discovery.models

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.TrackingParserStrings

/** Tracking info handed to the game details screen as JSON (GdpActivity) reads back as it was written. */
class GameTrackingInfoTest {
    private fun json(vararg optional: Pair<String, Any>) = JSONObject()
        .put("videoId", 7).put("unifiedEntityId", "entity-7").put(TrackingParserStrings.resolve(4472), "row-label")
        .put("rank", 2).put("row", 1).apply { optional.forEach { put(it.first, it.second) } }.toString()

    @Test
    fun leftOutTrackIdAndImageKeyReadAsNullWhileAPresentZeroAndEmptyStay() {
        assertEquals(GameTrackingInfo(7, "entity-7", "row-label", 2, 1, null, null), GameTrackingInfo.fromJson(json()))
        assertEquals(
            GameTrackingInfo(7, "entity-7", "row-label", 2, 1, 0, ""),
            GameTrackingInfo.fromJson(json("trackId" to 0, "imageKey" to "")),
        )
    }
}
