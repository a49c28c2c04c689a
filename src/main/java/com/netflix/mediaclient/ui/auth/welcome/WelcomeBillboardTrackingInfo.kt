/*
 * Carries tracking fields for a welcome billboard and exposes them as a JSON object through
 * TrackingInfo.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

data class WelcomeBillboardTrackingInfo(
    val type: String,
    val parentView: String,
    val imageKey: String?,
    val videoId: String?,
    val unifiedEntityId: String?,
    val requestId: String?
) : TrackingInfo {
    /**
     * Built once at construction, so every call returns the same object. In org.json, putting a
     * null value removes that key.
     */
    private val json: JSONObject = JSONObject()
        .put(decryptString(""), type)
        .put(decryptString(""), parentView)
        .put(decryptString(""), imageKey)
        .put(decryptString(""), videoId)
        .put(decryptString(""), unifiedEntityId)
        .put(decryptString(""), requestId)

    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    companion object
}
