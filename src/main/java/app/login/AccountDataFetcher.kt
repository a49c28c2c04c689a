/*
 * Runs the refresh-account query through the GraphQL repository and turns the outcome into an
 * AccountFetchResult. On success that is the account's owner and profiles with OK; otherwise it is
 * a null account with a status code saying why. The companion's toProfileSelection also maps the
 * account that a successful sign-in returns in LoginRequest, so both paths build the same kind of
 * ProfileSelection.
 */
package app.login

import app.model3.AccountFields
import app.ngp.RefreshAccountQuery
import app.profiles.ProfileSelection
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Fetches the signed-in account and its profiles ([RefreshAccountQuery]).
 */
class AccountDataFetcher(private val repository: GraphQLRepository) {

    suspend fun fetchAccount(): AccountFetchResult {
        return try {
            // dataAssertNoErrors throws when the response carries GraphQL errors, so such a
            // response ends in the catch branch rather than as a null account.
            val account = repository.query(RefreshAccountQuery()).dataAssertNoErrors.account
            // A response with no errors but also no account is reported as a server fault, not as
            // a network one.
            if (account == null) {
                Log.errorMessage(logTag, StringDecoder.decode(""))
                AccountFetchResult(null, StatusCode.SERVER_ERROR)
            } else {
                AccountFetchResult(toProfileSelection(account.accountFields), StatusCode.OK)
            }
        } catch (e: Exception) {
            Log.errorMessage(logTag, StringDecoder.decode("") + e.localizedMessage)
            // Only an ApolloNetworkException counts as a network error. Any other exception,
            // including one thrown while mapping the profiles, gives REQUEST_FAILED.
            AccountFetchResult(
                null,
                if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REQUEST_FAILED
            )
        }
    }

    companion object {
        private val logTag = StringDecoder.decode("")

        /** The account as the user agent keeps it: its owner and its profiles. */
        @JvmStatic
        fun toProfileSelection(fields: AccountFields): ProfileSelection =
            ProfileSelection(fields.ownerGuid, fields.profiles.map { UserProfileImpl(it.profileFields) })
    }
}
