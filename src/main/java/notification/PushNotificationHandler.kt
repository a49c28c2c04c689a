/*
 * Turns notification tokens and notification events into stored state, server registration calls
 * and logged tracking events. A token from registerNotificationToken, or one read back by
 * restoreNotificationToken, goes through storeNotificationToken, which saves it, keeps it in
 * memory and, only when checkPermissions is set, registers or revokes it depending on whether
 * system notifications are enabled. Events are mapped to tracked event types stamped with a
 * monotonic time. The public entry points launch coroutines in the supplied context, and errors
 * are wrapped as Failure and passed to logFlowFailure instead of being thrown.
 */
package notification

import app.notification.agent.MessagingTokenRepository
import app.notification.agent.NotificationDispatcher
import app.notification.agent.PreferenceTokenStore
import app.notification.agent.UserStatusTracker
import app.push.LocalPushInfo
import app.push.PushTrackingInfo
import app.result.Failure
import app.result.Success
import app.result.getOrDefault
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.valralio.logDebugMessage
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.mediaclient.util.ClockUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.StringCatalogAlpha

internal class PushNotificationHandler(
    private val tokenStore: PreferenceTokenStore,
    private val notifier: MessagingTokenRepository,
    private val permissionChecker: NotificationDispatcher,
    statusTracker: UserStatusTracker,
    override val logger: EventLogger,
    storageKey: String,
    override val coroutineContext: CoroutineContext
) : NotificationsApi, CoroutineScope, CoroutineLogScope {
    /**
     * Last token passed to storeNotificationToken. It is assigned even when saving to preferences
     * failed.
     */
    @JvmField
    var token: String? = null

    /**
     * Defaults to false, and while false storeNotificationToken only saves and records the token,
     * with no registration or revocation.
     */
    @JvmField
    var checkPermissions: Boolean = false

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    init {
        // The tracker receives its callbacks during construction, wrapped in an adapter around
        // this handler.
        statusTracker.setCallbacks(InnerObjectAdapter(this))
    }

    override fun handleNotificationEvent(event: NotificationEvent, jsonData: String) {
        logDebugMessage("handleNotificationEvent(notificationEvent=$event, jsonData=$jsonData)")
        // Returns at once, and tracking runs later in this scope's context.
        launch {
            trackNotificationEvent(event, jsonData)
        }
    }

    override fun registerNotificationToken(notificationToken: String) {
        logDebugMessage("registerNotificationToken(notificationToken=$notificationToken)")
        // A token that fails to parse is logged and becomes null, so no coroutine is launched for
        // it.
        val value = when (val result = NotificationToken.from(notificationToken).logFlowFailure()) {
            is Success -> result.value
            is Failure -> null
        }?.value
        if (value != null) {
            launch {
                storeNotificationToken(value)
            }
        }
    }

    suspend fun restoreNotificationToken() {
        logDebugMessage("registerStoredNotificationToken()")
        tokenStore.logDebugMessage("readNotificationToken()")
        val stored = try {
            // Each outcome becomes a distinct failure. A missing key gives NoStoredToken, a parse
            // failure is wrapped as StoredTokenInvalid, and any exception from the preferences
            // read becomes TokenReadError.
            val saved = tokenStore.preferences.getString("nf_push_token", null)
            val parsed = saved?.let { NotificationToken.from(it) }
            when (parsed) {
                null -> Failure(NoStoredToken)
                is Success -> Success(parsed.value)
                is Failure -> Failure(StoredTokenInvalid(parsed.error))
            }
        } catch (e: Throwable) {
            Failure(TokenReadError(e))
        }
        val token = when (val logged = stored.logFlowFailure()) {
            is Success -> logged.value
            is Failure -> null
        }?.value
        if (token != null) {
            // Restoring takes the same path as a new token, so the token is saved again and
            // registration still depends on checkPermissions.
            storeNotificationToken(token)
        }
    }

    suspend fun storeNotificationToken(token: String) {
        logDebugMessage("doRegisterNotificationToken(token=${NotificationToken(token)})")

        // A failed save is only logged, and the in-memory token and the registration step still go
        // ahead.
        tokenStore.saveToken(NotificationToken(token))
            .logFlowFailure()

        this.token = token

        if (!checkPermissions) {
            return
        }

        permissionChecker.logDebugMessage("areNotificationsEnabled()")
        val enabledResult = try {
            // Any exception from the manager becomes a Failure, which the default below then
            // treats as disabled.
            Success(permissionChecker.notificationManager.areNotificationsEnabled())
        } catch (e: Throwable) {
            Failure(NotificationStatusError(e))
        }
        // A failed lookup counts as notifications being disabled
        val notificationsEnabled = enabledResult.getOrDefault(false)
        logDebugMessage("notificationsEnabled=$notificationsEnabled")

        // Enabled notifications register the token, while disabled ones revoke it, so turning
        // notifications off in system settings is reflected at the next store.
        val registration = if (notificationsEnabled) {
            notifier.registerWithTimeout(NotificationToken(token))
        } else {
            notifier.revokeWithTimeout(NotificationToken(token))
        }
        registration.logFlowFailure()
    }

    suspend fun trackNotificationEvent(event: NotificationEvent, jsonData: String) {
        logDebugMessage("doNotifyMessagingEvent(notificationEvent=$event, jsonData=$jsonData)")
        notifier.logDebugMessage("notifyMessagingEvent(notificationEvent=$event, jsonData=$jsonData)")
        val result = try {
            val now = ClockUtils.getMonotonicTime()
            val trackingInfo = PushTrackingInfo(jsonData)
            val tracked: DiscreteEventTracked = when (event) {
                // RECEIVED is the only event built with an extra leading 0L argument.
                NotificationEvent.RECEIVED -> PushNotificationReceived(0L, now, trackingInfo)
                NotificationEvent.PRESENTED -> PushNotificationPresented(now, trackingInfo)
                NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(now, trackingInfo)
                NotificationEvent.DISMISSED -> PushNotificationDismissed(now, trackingInfo)
                // IGNORED produces the same dismissed event as DISMISSED, so the two cannot be
                // told apart once logged.
                NotificationEvent.IGNORED -> PushNotificationDismissed(now, trackingInfo)
                NotificationEvent.SCHEDULED -> {
                    // Scheduled events read jsonData a second time as local push details, which
                    // supply the first two constructor arguments.
                    val localInfo = LocalPushInfo(jsonData)
                    LocalNotificationScheduled(localInfo.longValue, localInfo.objectValue, now, trackingInfo)
                }
            }
            notifier.eventLogger.logEvent(tracked)
            Success(Unit)
        } catch (e: Throwable) {
            // Parsing errors and logging errors alike end up here, so a bad payload is logged as a
            // failure instead of escaping the coroutine.
            Failure(EventTrackingError(e))
        }
        result.logFlowFailure()
    }

    override val tag: String get() {
        // The tag is looked up again on every access.
        return StringCatalogAlpha.lookup(8617)
    }
}
