/*
 * Carries one in-game event's parsed JSON data and type name, and merges that data into the base
 * event's JSON output.
 */
package app.telemetry

import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import org.json.JSONObject

class JsonInGameEvent(@JvmField val eventData: JSONObject, @JvmField val clTypeName: String, sessionId: String?) : InGameEventBase(null, sessionId, null, null, null) {

    /** Open to InGameEventFactory, which names the event's context types. */
    public override fun addContextType(type: String?) {
        super.addContextType(type)
    }

    /**
     * Data keys are put after the base fields, so a data key with the same name as a base field
     * replaces that field's value in the result.
     */
    override fun toJSONObject(): JSONObject {
        val inlinedObject = super.toJSONObject()
        val dataJsonObject = eventData
        val keys = dataJsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            inlinedObject.put(key, dataJsonObject.get(key))
        }
        return inlinedObject
    }
}
