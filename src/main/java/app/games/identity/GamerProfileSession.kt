/*
 * Holds a gamer profile id, access token, event logger and config holder for identity lookups. It
 * also exposes the player session it is given as a GameAccessAgent token provider.
 */
package app.games.identity

import app.activity.CacheInputStream
import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import app.settings.ConfigAgent

class GamerProfileSession(
    val gamerProfileId: String?,
    val gamerAccessToken: String?,
    val eventLogger: AccessEventLoggerImpl,
    tokenProvider: GamePlayerSession,
    val configHolder: ConfigAgent,
    cacheInputStream: CacheInputStream,
) : GamerProfileSource {
    val tokenProvider: GameAccessAgent = tokenProvider
}
