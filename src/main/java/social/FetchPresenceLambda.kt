/*
 * Callable object that syncs the owner's player data through SocialManager, then returns the
 * result of a TitleLoader fetch for the topic over the passed agent's GraphQL repository.
 */
package social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import presence.TitleLoader

internal class FetchPresenceLambda(
    private val owner: SocialManager,
    private val topic: String,
) {
    suspend operator fun invoke(
        userAgent: UserAgent,
    ) : NetflixResult<SocialOperationResult> {
        SocialManager.syncPlayerData(owner)
        val netflixGameSocialRepository = TitleLoader(userAgent.graphQLRepository, topic)
        return netflixGameSocialRepository.fetch()
    }
}
