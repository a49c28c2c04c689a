package app.notification.agent

import android.content.Context
import android.content.SharedPreferences
import app.result.Failure
import app.result.MappableResult
import app.result.ResultEventLogger
import app.result.Success
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import notification.AnyAction
import notification.NotificationToken
import notification.ProfileGateState
import unnamed.StringTable12

/**
 * Persists the push notification token in shared preferences.
 */
internal class PreferenceTokenStore(
    context: Context,
    store: ResultEventLogger,
    name: String,
) : ProfileGateState, CoroutineLogScope {

    override val store: EventLogger = store

    override val name: String
        get() = StringTable12.decode(9008)

    /**
     * The token is kept in the private "nfxpref" file under the key "nf_push_token".
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    fun saveToken(token: NotificationToken): MappableResult {
        logFunctionCall(
            "writeNotificationToken(" +
                "notificationToken=" + token +
                ")",
        )
        return try {
            preferences
                .edit()
                .putString(
                    "nf_push_token",
                    token.value)
                .apply()
            Success(Unit)
        } catch (t: Throwable) {
            // Any throwable from edit or putString is returned inside AnyAction instead of being
            // propagated.
            Failure(
                AnyAction(
                    cause = t,
                ),
            )
        }
    }

}
