package app.messaging

import app.util.TaggedLogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.valralio.logDebugMessage
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The public deep-link API. A deep link handed over by the game is only logged: the SDK has no
 * deep-link destination of its own.
 */
class DeviceNotificationHandler(
    private val notificationSink: TaggedLogSink,
    override val logger: EventLogger,
    override val tag: String,
    override val coroutineContext: CoroutineContext,
) : DeepLinksApi, CoroutineScope, CoroutineLogScope {

    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        logDebugMessage("handleDeepLink(deepLinkUrl=$deepLinkUrl, processedByGame=$processedByGame)")
    }
}
