package app.errorreporting

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

/** Returns tracking info whose JSON also carries [json] under a fixed key when it is not null. */
fun TrackingInfo.withJsonEntry(json: String?): TrackingInfo {
  // The key is looked up again on every call, not cached.
  val key = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9492)
  return TrackingInfo { putJsonEntry(json, this@withJsonEntry, key) }
}

/**
 * A null value leaves the JSON as it was. If put returns null, a fresh toJSONObject() is used
 * instead.
 */
private fun putJsonEntry(value: String?, thisPut: TrackingInfo, key: String): JSONObject =
  if (value != null) thisPut.toJSONObject().put(key, value) ?: thisPut.toJSONObject() else thisPut.toJSONObject()
