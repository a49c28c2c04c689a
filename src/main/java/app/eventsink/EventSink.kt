package app.eventsink

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.netflix.mediaclient.Log

import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon

/**
 * Null or unknown names fall back to "eventlog". Only eventTypeE..G go to "gamePlayEvents".
 */
fun eventTypeFor(eventName: String?): String =
    when (eventName) {
        AchievementService.eventTypeB.label() -> "eventlog"
        AchievementService.eventTypeC.label() -> "eventlog"
        AchievementService.eventTypeD.label() -> "eventlog"
        AchievementService.eventTypeE.label() -> "gamePlayEvents"
        AchievementService.eventTypeF.label() -> "gamePlayEvents"
        AchievementService.eventTypeG.label() -> "gamePlayEvents"
        else 	-> "eventlog"
    }

fun logEvent2(context: Context, eventName: String, eventData: String?) {
    val tag = StringPoolEpsilon.decodeString(9071)
    val separator = StringPoolBeta.decode(129)
    try {
        val eventType = eventTypeFor(eventName)
        val uri = Uri.parse("" + "content" + "://" + context.getPackageName() + ".provider/" + eventType)
        Log.debug(tag, "EventSink logEvent(" + eventName + separator + eventData + "" + ") to " + uri)
        val cv = ContentValues()
        cv.put("eventName", eventName)
        cv.put("eventData", eventData)

        // The returned Uri is ignored. Any exception, such as a missing provider, is only logged
        // below, so callers never see a failure.
        context.getContentResolver().insert(uri, cv)
        Log.debug(tag, "" + "EventSink" + " " + "logEvent" + "(" + eventName + separator + eventData + ")" + " " + "to" + " " + uri)

    } catch(e: Exception) {
        Log.debug(tag, "" + "EventSink" + " " + "logEvent" + "(" + eventName + separator + eventData + ")" + " " + "failed" + " " + "with" + " " + e)
    }
}
