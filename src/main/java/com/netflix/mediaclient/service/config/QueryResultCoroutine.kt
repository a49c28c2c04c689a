/*
 * Runs the same GateStatusQuery as FetchStatusCoroutine but returns only the game summary from the
 * response. A null response, a null game, or any Throwable during the cast or the query gives
 * null, and only failures are logged, so callers must handle null.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import app.ngp.GameTitleSummary
import app.query.ApolloGraphQLRepository
import query.GateStatusQuery

internal class QueryResultCoroutine
{
    private val owner: ConfigRepository

    suspend fun run(): GameTitleSummary?
    {
        return try
        {
            Log.debug(QueryResultCoroutine.logTag, QueryResultCoroutine.startMessage)

            // A repository of another type throws here and ends in the catch, which returns null.
            val input = owner.getGraphQLRepository() as ApolloGraphQLRepository

            val outcome = GateStatusQuery(input).execute()

            val response = outcome

            // A null response returns null without logging an error.
            response?.game
        }
        catch (error: Throwable)
        {
            Log.errorFormat(QueryResultCoroutine.logTag, QueryResultCoroutine.failureMessage, error)

            null
        }
    }

    constructor(owner: ConfigRepository)
    {
        this.owner = owner
    }

    companion object
    {
        internal lateinit var failureMessage: String

        internal lateinit var illegalStateMessage: String

        internal lateinit var startMessage: String

        internal lateinit var logTag: String

        init
        {
            loadStrings(false)
        }

        // Decodes the string constants used by this class.
        @JvmStatic
        fun loadStrings(reload: Boolean)
        {
            if (reload)
                loadStrings(false)

            // This is called from the companion init, so startMessage and failureMessage are set
            // before run logs them.
            startMessage = PlayerGateLocation.decode("")
            failureMessage = PlayerGateLocation.decode("")
            illegalStateMessage = PlayerGateLocation.decode("")
            logTag = PlayerGateLocation.decode("")
        }
    }
}
