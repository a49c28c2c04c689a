/*
 * Sends a privacy-setting update mutation for gameId and turns the outcome into a
 * NetflixResult<SocialOperationResult>. fetchGamePresence makes the network call and passes the
 * returned update data to toGamePresenceResult. toGamePresenceResult branches on the GraphQL
 * __typename of that data. An ApolloException never reaches the mapper, because the fetcher turns
 * it into code -7 itself.
 */
package presence

import app.graphql.schema.IconEnum
import schema.NGPPlayerPrivacyUpdatePrivacySettingError
import app.graphql.schema.NGPPlayerPrivacyUpdatePrivacySettingInput
import schema.NGPPlayerPrivacyUpdatePrivacySettingSuccess
import app.ngp.NpgPrivacySettingUpdateMutation
import app.ngp.UpdatePrivacySettingData
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed._u6d7_u6fb
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

class GamePresenceFetcher(private val repository: GraphQLRepository, private val gameId: IconEnum) {

    /**
     * The setting value sent in the input is the same value that toGamePresenceResult later
     * expects back, so changing one call means changing the other.
     */
    suspend fun fetchGamePresence(): NetflixResult<SocialOperationResult> {
        return try {
            val response = repository.mutate(
                NpgPrivacySettingUpdateMutation(
                    NGPPlayerPrivacyUpdatePrivacySettingInput(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(3411), gameId)
                )
            )
            toGamePresenceResult(response.dataAssertNoErrors.updatePrivacySettingData)

        } catch (e: ApolloException) {
            NetflixResult.withError(
                -7,
                e.localizedMessage
            )
        }
    }


    fun toGamePresenceResult(data: UpdatePrivacySettingData): NetflixResult<SocialOperationResult> {
        // On the success type, a missing setting and a setting that differs from the requested
        // value are both reported as code -1. Only a matching setting yields
        // NgpConfig.ofId(setting).
        if (data.__typename == NGPPlayerPrivacyUpdatePrivacySettingSuccess.type.name) {
            val setting = data.onNgpPlayerPrivacyUpdatePrivacySettingSuccess?.setting
                ?: return NgpConfig
                    .withError(-1, u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۆۀۓ`(13699))
            if (setting != u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(3411)) {
                return NgpConfig
                    .withError(-1, _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(13701))
            }

            return NgpConfig.ofId(setting)
        }

        // The error type maps to -6301 with the server's description, which is null when the error
        // fragment is absent. Any other __typename also gets -6301, but with a fixed message
        // instead.
        if (data.__typename == NGPPlayerPrivacyUpdatePrivacySettingError.type.name) {
            return NgpConfig
                .withError(-6301, data.onNgpPlayerPrivacyUpdatePrivacySettingError?.description)
        }

        return NgpConfig.withError(-6301, _u6d7_u6fb.`ۆۀۓ`(13646))
    }

}
