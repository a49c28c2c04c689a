/*
 * Carries tracking data for one game, with equality over all seven fields. The JSON object is
 * built once at construction and is reused by toJSONObject and toString. fromJson reads a JSON
 * string back into a new instance.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject
import unnamed.TrackingFieldStrings
import unnamed.TrackingKeyStrings
import unnamed.TrackingParserStrings
import unnamed.TrackingStrings

class GameTrackingInfo(
    val videoId: Int,
    val unifiedEntityId: String,
    val label: String,
    val rank: Int,
    val row: Int,
    val trackId: Int?,
    val imageKey: String?
) : TrackingInfo {
    /**
     * Built once while the object is constructed; toJSONObject returns this same instance every
     * call, so any change a caller makes to it also shows in later toString output.
     */
    val json: JSONObject = JSONObject().apply {
        put(TrackingKeyStrings.read(5698), videoId)
        put(TrackingStrings.decode(5697), unifiedEntityId)
        put(TrackingFieldStrings.fetch(4472), label)
        put("rank", rank)
        put("row", row)
        // A null imageKey or trackId is left out of the object rather than written as JSON null.
        imageKey?.let {
            put("imageKey", it)
        }
        trackId?.let {
            put("trackId", it)
        }
    }

    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrackingInfo) return false

        if (videoId != other.videoId) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (label != other.label) return false
        if (rank != other.rank) return false
        if (row != other.row) return false
        if (trackId != other.trackId) return false
        if (imageKey != other.imageKey) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields in with a multiplier of 31, and Int overflow simply wraps.
        var result = videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + rank
        result = 31 * result + row
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        return result
    }

    companion object {
        @Throws(JSONException::class)
        fun fromJson(json: String): GameTrackingInfo {
            val jsonObj = JSONObject(json)
            // getInt and getString throw JSONException when the key is missing or the value cannot
            // be converted.
            val videoId: Int = jsonObj.getInt("videoId")
            val unifiedEntityId = jsonObj.getString("unifiedEntityId")
            val label = jsonObj.getString(TrackingParserStrings.resolve(4472))
            val rank = jsonObj.getInt("rank")
            val row = jsonObj.getInt("row")
            // isNull is true for both an absent key and a JSON null, so either case gives null;
            // otherwise optInt coerces the value, for example the string "7" gives 7 and an
            // unconvertible value gives 0.
            val trackId = if (jsonObj.isNull("trackId")) null else jsonObj.optInt("trackId")
            val imageKey = if (jsonObj.isNull("imageKey")) null else jsonObj.optString("imageKey")

            return GameTrackingInfo(videoId, unifiedEntityId, label, rank, row, trackId, imageKey)
        }
    }
}
