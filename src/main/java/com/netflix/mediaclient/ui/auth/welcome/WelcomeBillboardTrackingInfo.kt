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
    private val json: JSONObject = JSONObject()
        .put(WelcomeDialogFragment.decryptString(""), type)
        .put(WelcomeDialogFragment.decryptString(""), parentView)
        .put(WelcomeDialogFragment.decryptString(""), imageKey)
        .put(WelcomeDialogFragment.decryptString(""), videoId)
        .put(WelcomeDialogFragment.decryptString(""), unifiedEntityId)
        .put(WelcomeDialogFragment.decryptString(""), requestId)

    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    companion object
}
