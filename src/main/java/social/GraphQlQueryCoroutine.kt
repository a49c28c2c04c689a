/*
 * Wraps one presence lookup: invoking it with a UserAgent builds a GamePresenceFetcher from that
 * agent's GraphQL repository and the stored IconEnum, then returns that fetch's result.
 */
package social

import app.graphql.schema.IconEnum
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import presence.GamePresenceFetcher

internal class GraphQlQueryCoroutine(
    private val query: IconEnum,
) {
    suspend operator fun invoke(
        agent: UserAgent,
    ): NetflixResult<SocialOperationResult> {
        return GamePresenceFetcher(
            agent.graphQLRepository,
            query,
        ).fetchGamePresence()
    }
}
