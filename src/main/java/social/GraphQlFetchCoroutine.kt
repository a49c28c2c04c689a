/*
 * Fetches a social operation result for the stored query key by running a ChannelLoader against
 * the agent's GraphQL repository.
 */
package social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import presence.ChannelLoader

internal class GraphQlFetchCoroutine(
    private val owner: SocialManager,
    private val query: String,
) {
    suspend operator fun invoke(
        agent: UserAgent,
    ): NetflixResult<SocialOperationResult> {
        // Player data is synced on the owner before the fetch starts.
        SocialManager.syncPlayerData(owner)
        return ChannelLoader(
            repository = agent.graphQLRepository,
            key = query,
        ).fetch()
    }
}
