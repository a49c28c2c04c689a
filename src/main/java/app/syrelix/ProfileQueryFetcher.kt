/*
 * Sends a reset-preferred-language GraphQL mutation that takes no input, and returns the language
 * code from the success payload as a NetflixResult, or an error code. fetchProfile checks for an
 * active profile, sends the mutation and passes the payload to the companion's
 * parseProfileResponse, which picks data or an error from the payload typename. Error codes are -3
 * when there is no profile, -7 for network failures and -1 for other failures.
 */
package app.syrelix

import app.graphql.schema.ObjectTypeBare2
import app.graphql.schema.ResetLanguageSuccessType
import app.ngp.EmptyInputMutation2
import app.ngp.NgpPlayerResetPreferredLanguage
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6ffu6cfu6e2

class ProfileQueryFetcher(private val userAgent: UserAgent) {
    /**
     * The mutation has no parameters, so a single instance is reused on every call.
     */
    private val request = EmptyInputMutation2()
    suspend fun fetchProfile(): NetflixResult<String> {
        return try {
            if (userAgent.currentProfile == null) {
                // Returns before any network call, so no request is sent while no profile is
                // active.
                return NetflixResult.withError(-3)
            }
            val response = userAgent.graphQLRepository.mutate(request)
            // dataAssertNoErrors throws an ApolloException on GraphQL errors or missing data, and
            // the catch below turns that into -1.
            val action = response.dataAssertNoErrors.ngpPlayer_resetPreferredLanguage
            return parseProfileResponse(action)
        } catch (ex: ApolloException) {
            val networkError = ex is ApolloNetworkException
            Log.errorFormatWithThrowable(
                    _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(11630),
                    ex,
                    _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(11633))
            NetflixResult.withError(
                    if (networkError) -7 else -1,
                    ex.localizedMessage
            )
        }
    }

    companion object {
        fun parseProfileResponse(action: NgpPlayerResetPreferredLanguage?): NetflixResult<String> {
            // A null action yields a null typename and falls through to the else branch.
            return when (action?.typename) {
                ResetLanguageSuccessType.type.name -> {
                    // The !! assumes the success fragment is always present when the typename says
                    // success.
                    val languageCode = action.onNgpPlayerResetPreferredLanguageSuccess!!.preferredLanguageForGame
                    NetflixResult.withData(languageCode)
                }

                ObjectTypeBare2.type.name -> {
                    // The server description may be null, which gives a -1 error with no message.
                    NetflixResult.withError(-1,
                            action.onNgpPlayerResetPreferredLanguageError?.description)
                }
                else -> {
                    // An unrecognised typename is logged, then reported as -1 with a fixed
                    // message.
                    Log.errorMessage(u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11630),
                            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_ۡ۳ێ_ېۂ۴`(1492) + action?.typename +
                                    _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_۱ۉ۹ۋۉۧے`(11624))
                    NetflixResult.withError(-1,
                            "Couldn't parse response from server")
                }
            }
        }
    }
}
