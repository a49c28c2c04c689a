/*
 * Requests an auto-login token through the user agent's GraphQL repository and folds either the
 * reply or an ApolloException into an AltUrlResult, logging failures under nf_alt_url.
 */
package alturl

import altstatus.AltStatus
import app.graphql.schema.AutoLoginTokenScope
import app.ngp.CreateAutoLoginTokenMutation
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** Asks the server for an auto-login token of [scope] for the player of [userAgent]. */
class AltUrlFetcher(
    private val userAgent: UserAgent,
    private val scope: AutoLoginTokenScope,
) {

    suspend fun fetch(): AltUrlResult = try {
        val response = userAgent.getGraphQLRepository().mutate(CreateAutoLoginTokenMutation(scope))
        val token = response.data?.createAutoLoginToken
        // A token that comes back together with GraphQL errors still counts as a failure, and
        // altUrl stays null.
        if (token != null && !response.hasErrors()) {
            AltUrlResult(status = AltStatus.SUCCESS, altUrl = token)
        } else {
            Log.errorMessage(TAG, "no auto-login token: ${response.errors}")
            AltUrlResult(status = AltStatus.FAILURE, altUrl = null)
        }
    } catch (e: ApolloException) {
        // Only ApolloException is turned into FAILURE here; any other exception passes on to the
        // caller of fetch.
        Log.errorMessage(TAG, "auto-login token request failed: ${e.message}")
        AltUrlResult(status = AltStatus.FAILURE, altUrl = null)
    }

    private companion object {
        const val TAG = "nf_alt_url"
    }
}
