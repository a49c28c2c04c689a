/*
 * Forwards player-access callbacks from the games SDK into the app's event log. Each EventHandler
 * method writes a debug line, then calls logEvent2 with the stored context and an EventType value.
 * UI shown and hidden events send a null payload. Access changes send a JSON object with the
 * event's current and previous values.
 */
package app.playeraccess2

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import app.eventsink.EventType
import app.eventsink.logEvent2
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringTable11
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable7
import unnamed.StringTable8

class PlayerAccessBroadcaster(
    val context: Context
) : EventHandler {

    override fun onNetflixUiHidden() {
        Log.debug(StringTable4.decode(11191), StringTable5.decodeText(11196))
        logEvent2(context, EventType.uiHidden.value, null)
    }

    override fun onNetflixUiShown() {
        Log.debug(StringTable7.decode(11191), StringTable8.decode(11197))
        logEvent2(context, EventType.uiShown.value, null)
    }

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.debug(StringTable11.decodeString(11191), StringTable11.decode(11198))
        logEvent2(
            context,
            EventType.changed.value,
            // A failed JSON build is sent as the text "null"
            (try {
                // JSONObject.put declares JSONException, so the whole build sits inside the try
                // and the catch gives null in its place.
                JSONObject().apply {
                    put("current", playerAccessEvent.current)
                    put("previous", playerAccessEvent.previous)
                }
            } catch (e: JSONException) {
                null
            }).toString()
        )
    }

    companion object

}
