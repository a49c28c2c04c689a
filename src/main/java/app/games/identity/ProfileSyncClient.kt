/*
 * Holds the platform, user agent, game session and config that profile syncing uses. It also
 * serves as a `CoroutineLogScope` whose logger is the supplied `LogSink` and whose tag comes from
 * a string lookup.
 */
package app.games.identity

import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GamePlayerSession
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.settings.ConfigAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1

class ProfileSyncClient(
    val netflixPlatform: NetflixPlatform,
    val userAgent: UserAgent,
    val gamePlayerSession: GamePlayerSession,
    val configHolder: ConfigAgent,
    loggerBridge: AccessEventLoggerImpl,
    logSink: LogSink,
    tokenProvider: String,
) : CoroutineLogScope {

    private val resultHandler: EventLogger = logSink
    /**
     * Wraps the given bridge in a new `AccessEventLoggerImpl` rather than using the bridge
     * directly.
     */
    val eventLogger: AccessEventLoggerImpl = AccessEventLoggerImpl(loggerBridge)

    /**
     * The tag is looked up again on every read.
     */
    override val tag: String get() {
        return _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11777)
    }

    override val logger: EventLogger get() {
        return resultHandler
    }
}
