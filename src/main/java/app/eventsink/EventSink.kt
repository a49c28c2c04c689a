/*
 * Sends named events to this app's own content provider. eventTypeFor maps an event name to a
 * provider path. logEvent2 builds the URI from the package name and that path, then inserts the
 * name and data as one row. Exceptions raised inside its try block, including from the insert, are
 * logged and then dropped.
 */
package app.eventsink

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.netflix.mediaclient.Log

import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon

/**
 * Null or unknown names fall back to "eventlog". Only the lifecycle events go to "gamePlayEvents".
 */
fun eventTypeFor(eventName: String?): String =
    when (eventName) {
        EventType.uiHidden.value -> "eventlog"
        EventType.uiShown.value -> "eventlog"
        EventType.changed.value -> "eventlog"
        EventType.Start.value -> "gamePlayEvents"
        EventType.Heartbeat.value -> "gamePlayEvents"
        EventType.Stop.value -> "gamePlayEvents"
        else 	-> "eventlog"
    }

fun logEvent2(context: Context, eventName: String, eventData: String?) {
    // The log tag and the separator between name and data are decoded on every call, outside the
    // try block.
    val tag = StringPoolEpsilon.decodeString(9071)
    val separator = StringPoolBeta.decode(129)
    try {
        val eventType = eventTypeFor(eventName)
        // The authority is the package name plus ".provider", so a provider must be registered
        // under that authority for the insert to resolve.
        val uri = Uri.parse("" + "content" + "://" + context.getPackageName() + ".provider/" + eventType)
        Log.debug(tag, "EventSink logEvent(" + eventName + separator + eventData + "" + ") to " + uri)
        val cv = ContentValues()
        cv.put("eventName", eventName)
        // eventData may be null, and ContentValues then stores a null column value.
        cv.put("eventData", eventData)

        context.getContentResolver().insert(uri, cv)
        Log.debug(tag, "" + "EventSink" + " " + "logEvent" + "(" + eventName + separator + eventData + ")" + " " + "to" + " " + uri)

    } catch(e: Exception) {
        // An unresolved authority or a provider failure ends here, and the event is not retried.
        Log.debug(tag, "" + "EventSink" + " " + "logEvent" + "(" + eventName + separator + eventData + ")" + " " + "failed" + " " + "with" + " " + e)
    }
}
