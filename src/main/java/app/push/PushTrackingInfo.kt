/*
 * Builds tracking data for a push message from its raw JSON payload, keeping only three keys in
 * trackingJson. If a shared value is present, it is first written under all three keys. Then, if a
 * nested payload is present and parses, the keys are read from it instead of the outer payload.
 * Any of the three keys found in that source overwrite the shared value. Parse failures are
 * logged, and whatever was already copied stays.
 */
package app.push

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta
import unnamed.StringPoolZeta

/**
 * A null payload leaves trackingJson empty.
 */
internal class PushTrackingInfo(obj: String?) : TrackingInfo {

    @JvmField
    val trackingJson = JSONObject()

    init {
        val TAG = StringPoolZeta.resolveString(10481)
        val nestedKey = StringCatalogLambda.decodeString(4605)
        val sharedKey = StringPoolDelta.decode(10482)
        if (obj != null) {
            try {
                var json = JSONObject(obj)
                if (json.has(sharedKey)) {
                    val sharedValue = json.optString(sharedKey)
                    trackingJson.putOpt(StringCatalogTheta.decode(10484), sharedValue)
                    trackingJson.putOpt(StringPoolAlpha.resolve(10483), sharedValue)
                    trackingJson.putOpt(StringCatalogZeta.decode(10485), sharedValue)
                }
                if (json.has(nestedKey)) {
                    // A nested payload that parses becomes the source of the copied keys
                    val nestedPayload = json.optString(nestedKey)
                    try {
                        // If this parse fails, json still refers to the outer payload, so the keys
                        // are copied from there.
                        json = JSONObject(nestedPayload)
                        Unit
                    } catch (e: Exception) {
                        Log.d(TAG, "can't parse push trackingInfo ")
                    }
                }
                copyOptString(json, StringCatalogTheta.decode(10484), trackingJson)
                copyOptString(json, StringPoolAlpha.resolve(10483), trackingJson)
                copyOptString(json, StringCatalogZeta.decode(10485), trackingJson)
            } catch (e: Exception) {
                Log.d(TAG, "can't parse push payload")
            }
        }
    }

    /**
     * Copies one key only when the source contains it; a failure is logged and the key is skipped.
     */
    fun copyOptString(fromJson: JSONObject, key: String, toJson: JSONObject): Unit {
        try {
            if (fromJson.has(key))
                toJson.putOpt(key, fromJson.optString(key))
        } catch (e: Exception) {
            Log.d("pushTrackingInfo", "can't parse $key")
        }
    }

    /**
     * Returns the same object this instance keeps filling, so toString reflects the same content.
     */
    override fun toJSONObject(): JSONObject {
        return trackingJson
    }

    override fun toString(): String {
        return trackingJson.toString()
    }
}
