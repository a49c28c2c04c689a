/*
 * Callable object that syncs the owner's player data, then fetches the player over GraphQL using
 * queryName.
 */
package social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import presence.SocialPlayerFetcher

class GraphQlRequestLambda(private val owner: SocialManager, private val queryName: String) {

    suspend operator fun invoke(agent: UserAgent): NetflixResult<SocialOperationResult> {
        // Called before the fetcher is built, so the sync step runs ahead of every fetch.
        SocialManager.syncPlayerData(owner)
        return SocialPlayerFetcher(agent.graphQLRepository, queryName).fetchPlayer()
    }

}
