/*
 * Writes the token's value under one fixed key and reports the write as a MappableResult, either
 * Success(Unit) or a Failure wrapping whatever was thrown.
 */
package app.notification.agent

import android.content.Context
import android.content.SharedPreferences
import app.result.Failure
import app.result.MappableResult
import app.valralio.logDebugMessage
import app.result.LogSink
import app.result.Success
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import notification.AnyAction
import notification.NotificationToken
import unnamed.StringTable12

/**
 * Persists the push notification token in shared preferences.
 */
internal class PreferenceTokenStore(
    context: Context,
    store: LogSink,
    name: String,
) : CoroutineLogScope {

    override val logger: EventLogger = store

    override val tag: String
        get() = StringTable12.decode(9008)

    /**
     * The file is opened in private mode under a fixed name, so every instance reads and writes
     * the same stored data.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    fun saveToken(token: NotificationToken): MappableResult<Unit, Any> {
        logDebugMessage(
            "writeNotificationToken(" +
                "notificationToken=" + token +
                ")",
        )
        // apply() only commits the edit in memory and schedules the disk write in the background,
        // so Success does not mean the file was written, and a later disk error never reaches the
        // catch.
        return try {
            preferences
                .edit()
                .putString(
                    "nf_push_token",
                    token.value)
                .apply()
            Success(Unit)
        } catch (t: Throwable) {
            // Any Throwable from the edit chain is returned as AnyAction with the original cause
            // instead of being rethrown.
            Failure(
                AnyAction(
                    cause = t,
                ),
            )
        }
    }

}
