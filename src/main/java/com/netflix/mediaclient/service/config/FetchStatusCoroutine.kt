/*
 * Queries the gate status with GateStatusQuery and maps the returned ngpReleaseStatus to a
 * FetchOutcome. A null response or a null status gives defaultStatus, ordinal 5 gives
 * alternateStatus, and ordinal 4 gives an ErrorResult with PLAYER_GATE_ERROR. Any Throwable inside
 * the try is logged and turned into defaultStatus, so run returns an outcome instead of throwing.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import app.query.ApolloGraphQLRepository
import outcome.ErrorResult
import outcome.FetchOutcome
import outcome.FetchResult
import query.GateStatusQuery

internal class FetchStatusCoroutine
{
    private val owner: ConfigRepository

    suspend fun run(): FetchOutcome
    {
        return try
        {
            Log.debug(FetchStatusCoroutine.logTag, FetchStatusCoroutine.startMessage)

            // A repository of another type makes this cast throw; the catch then returns
            // defaultStatus.
            val input = owner.getGraphQLRepository() as ApolloGraphQLRepository

            val outcome = GateStatusQuery(input).execute()

            val response = outcome

            // Safe calls let a null response flow through as a null status, which is logged with
            // the name null.
            val gateStatus = response?.ngpReleaseStatus

            val gateStatusText = FetchStatusCoroutine.statusPrefix + gateStatus?.name

            Log.debug(FetchStatusCoroutine.logTag, gateStatusText)

            // Branches follow the declaration order of the gate status enum.
            when (gateStatus?.ordinal)
            {
                // For example, ordinal 2 and a null status both land here and give defaultStatus.
                null, 0, 1, 2, 3, 6 -> FetchResult.defaultStatus

                5 -> FetchResult.alternateStatus

                // Ordinal 4 is the only branch that yields an error outcome.
                4 -> ErrorResult(StatusCode.PLAYER_GATE_ERROR)

                else -> throw NoWhenBranchMatchedException()
            }
        }
        catch (error: Throwable)
        {
            // This is also reached for ordinals above 6, because the else branch throws inside the
            // try; for example, ordinal 7 is logged and returns defaultStatus.
            Log.errorFormat(FetchStatusCoroutine.logTag, FetchStatusCoroutine.failureMessage, error)

            FetchResult.defaultStatus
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

        internal lateinit var statusPrefix: String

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

            failureMessage = PlayerGateLocation.decode("")
            illegalStateMessage = PlayerGateLocation.decode("")
            startMessage = PlayerGateLocation.decode("")
            logTag = PlayerGateLocation.decode("")
            statusPrefix = PlayerGateLocation.decode("")
        }
    }
}
