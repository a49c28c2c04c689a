/*
 * Builds JsonInGameEvent objects from telemetry events, holding their data as a JSONObject. Custom
 * events supply their own name and data string; other events are first serialized with gson. The
 * string overload rejects data over 8000 UTF-8 bytes with IllegalArgumentException, then parses
 * it. Data that does not parse becomes an error object, and the event is then tagged with the
 * ExceptionOccurred context type instead of its name.
 */
package app.telemetry

import com.netflix.games.performance.telemetry.Custom
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ErrorCallback
import org.json.JSONException
import org.json.JSONObject
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed._u6f3_u6ceu6dcu6cdu6f1

object InGameEventFactory {

    @JvmStatic
    fun createEvent(event: InGameEvent, gameplaySessionId: String?): JsonInGameEvent {
        // Custom events already carry a JSON string, so they skip gson and the extra context type
        // added below.
        if (event is Custom) {
            return createEvent(event.name, event.data, gameplaySessionId)
        }
        val eventData = ErrorCallback.gson.toJson(event)
        val name = event.name
        val result = createEvent(name, eventData!!, gameplaySessionId)
        // The string overload has already added one context type, so a non-custom event gets its
        // name a second time, after either its name or ExceptionOccurred.
        result.addContextType(event.name)
        return result
    }

    @JvmStatic
    fun createEvent(clTypeName: String, eventDataJson: String, gameplaySessionId: String?): JsonInGameEvent {
        var contextType = "ExceptionOccurred"
        // The limit counts bytes, not chars: 3000 chars that each take 3 bytes in UTF-8 make 9000
        // bytes and are rejected.
        if (eventDataJson.toByteArray(Charsets.UTF_8).size > 8000) {
            throw IllegalArgumentException(
                StringBuilder(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(10343)).append(clTypeName).append(" provided exceeds the maximum byte limit of ").append(8000.toString()).toString()
            )
        }

        val parsed = parseEventJson(clTypeName, eventDataJson)
        return JsonInGameEvent(parsed.first, clTypeName, gameplaySessionId).apply {
            // contextType is changed inside apply before addContextType, so a parsed event is
            // tagged with its own type name.
            if (parsed.second) {
                contextType = clTypeName
            }
            addContextType(contextType)
        }
    }

    private fun parseEventJson(name: String, data: String): Pair<JSONObject, Boolean> {
        try {
            return Pair(JSONObject(data), true)
        } catch (e: JSONException) {
            val message = com.netflix.android.volley.toolbox.a_2.a(_u6f3_u6ceu6dcu6cdu6f1.`_۱ۉ۹ۋۉۧے`(10341), name)
            Log.errorFormat(
                _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_ۡ۳ێ_ېۂ۴`(10342),
                message,
                e
            )
            // The error object holds a single "error" key whose value is the message followed by
            // the exception's message, and a null exception message is appended as "null".
            val errorObject = JSONObject(mutableMapOf("error" to (message + e.message)))
            return Pair(errorObject, false)
        }
    }
}
