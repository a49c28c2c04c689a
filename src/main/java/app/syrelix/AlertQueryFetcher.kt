/*
 * Sends a save-preferred-language GraphQL mutation for the current profile and turns the outcome
 * into a NetflixResult holding the saved language code or an error code. fetchAlerts first checks
 * that a profile is active. It then runs the mutation built in the constructor through the user
 * agent's GraphQL repository and passes the typed payload to the companion's parseAlertResponse,
 * which picks data or an error from the payload typename. Apollo failures are caught and reported
 * as -7 for network errors and -1 otherwise.
 */
package app.syrelix

import app.graphql.schema.PlainObjectTypeFifteenth
import app.graphql.schema.SaveLanguageErrorType
import app.graphql.schema.TertiaryObjectType
import app.ngp.SavePreferredLanguageData
import app.ngp.SavePreferredLanguageMutation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6ffu6cfu6e2

class AlertQueryFetcher(private val userAgent: UserAgent,
                        preferredLocale: String) {
    /**
     * The mutation is built once from the constructor locale, so every call to fetchAlerts resends
     * that same locale.
     */
    private val request = SavePreferredLanguageMutation(preferredLocale)

    suspend fun fetchAlerts(): NetflixResult<String> {
        return try {
            // With no active profile the mutation is never sent and the caller gets error code -3.
            if (userAgent.currentProfile == null) {
                NetflixResult.withError(-3)
            } else {
                val response = userAgent.graphQLRepository.mutate(request)
                // dataAssertNoErrors throws an ApolloException when the response carries GraphQL
                // errors or no data, so those cases end in the catch below with code -1.
                val action = response.dataAssertNoErrors.ngpPlayer_savePreferredLanguage
                return parseAlertResponse(action)
            }
        } catch (ex: ApolloException) {
            // ApolloNetworkException is a subclass of ApolloException, so connectivity failures
            // come through this catch but get -7 instead of -1.
            val networkError = ex is ApolloNetworkException
            Log.errorFormatWithThrowable(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11630),
                    ex, u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_۱ۉ۹ۋۉۧے`(11686))
            NetflixResult.withError(
                    if (networkError)
                        -7
                    else -1,
                    ex.localizedMessage)
        }
    }

    companion object {
        fun parseAlertResponse(action: SavePreferredLanguageData?): NetflixResult<String> {
            // A null action yields a null typename, which matches no branch and falls through to
            // else.
            return when (action?.__typename) {
                PlainObjectTypeFifteenth.type.name -> {
                    // The !! assumes the success fragment is always present when the typename says
                    // success.
                    val languageCode = action.onNGPPlayer_SavePreferredLanguageSuccess!!.preferredLanguageForGame
                    NetflixResult.withData(languageCode)
                }

                SaveLanguageErrorType.type.name -> {
                    // The server description may be null, which gives a -1 error with no message.
                    NetflixResult.withError(
                            -1,
                            action.onNGPPlayer_SavePreferredLanguageError?.description)
                }

                TertiaryObjectType.objectType.name -> {
                    // An invalid-language error gets its own code, -2004, so callers can tell it
                    // apart from the generic -1.
                    val statusCode = -2004
                    NetflixResult.withError(
                            statusCode,
                            action.onNGPPlayer_PreferredLanguageInvalidError?.description
                    )
                }

                else -> {
                    // An unrecognised or missing typename is logged along with that typename, then
                    // reported as -1 with a fixed message.
                    Log.errorMessage(
                            u6ffu6cfu6e2.`ہۡ۱ۨۥ`(11630),
                            u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۆۀۓ`(1492) + action?.__typename +
                                    u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۅۋۻ_ێ۴ۑۘۉ`(11624)
                    )
                    NetflixResult.withError(
                            -1,
                            "Couldn't parse response from server"
                    )
                }
            }
        }
    }
}
