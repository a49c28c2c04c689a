/*
 * Tracks a single player auth-code request for analytics. Building an instance stamps a start time
 * and a random request id and logs a start event at once. fetchAuthCode then gets the code through
 * a GraphQL executor that is handed this object as its tracker, and logs an end event with the
 * elapsed time and error fields. The executor can call logFailure, which logs an error event with
 * the same request id and start time. All events of one request can therefore be matched up.
 */
package app.playeraccess

import app.activity.TimeSource
import app.errorreporting.AccessEventLogger
import app.graphql3.GraphQLExecutor
import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

class AuthCodeRequest(
    val eventSink: AccessEventLogger,
    val gameId: String?
) : AuthCodeTracker {

    val startTime = TimeSource.nowMillis()
    val requestId = UUID.randomUUID().toString()

    init {
        logRequested()
    }

    suspend fun fetchAuthCode(agent: UserAgent): NetflixResult<String> {
        val result: NetflixResult<String>
        val profile = agent.currentProfile

        if (profile == null) {
            // With no current profile the call fails at once with error -3 and no query runs, but
            // the end event below is still logged.
            result = NetflixResult.withError(-3)
        } else {
            // Passing this as the tracker lets failures inside the executor reach logFailure with
            // the same request id.
            val executor = GraphQLExecutor(agent.graphQLRepository, this)
            result = executor.fetchResult()
        }

        // Elapsed time is counted from construction, not from this call, so it also covers any
        // wait before fetchAuthCode ran.
        val elapsed = System.currentTimeMillis() - startTime
        val appHolder = SlotMapper
        val event = GetPlayerAuthCodeEnd(
            null,
            false,
            1L,
            appHolder.errorCodeString(result.error),
            appHolder.errorMessage(result.error),
            elapsed,
            requestId,
            gameId
        )
        Logger.logEvent(event)
        return result
    }

    fun logRequested() {
        val event = GetPlayerAuthCode(requestId, gameId)
        Logger.logEvent(event)
    }

    override fun logFailure(errorCode: Int, errorCodeString: String?, errorMessage: String?) {
        val elapsed = System.currentTimeMillis() - startTime
        val event = GetPlayerAuthCodeError(
            1L,
            elapsed,
            requestId,
            ErrorType.identity,
            ErrorDetails(errorCodeString, errorCode.toString(), false, errorMessage, null),
            gameId
        )
        Logger.logEvent(event)
    }
}
