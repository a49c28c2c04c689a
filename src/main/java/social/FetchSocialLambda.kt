/*
 * Callable object that syncs the owner's player data through SocialManager, then returns the
 * fetchPresence result of a PresenceLookup for the topic over the passed agent's GraphQL
 * repository.
 */
package social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import presence.PresenceLookup

internal class FetchSocialLambda(
    private val owner: SocialManager,
    private val topic: String,
) {
    suspend operator fun invoke(
        userAgent: UserAgent,
    ) : NetflixResult<SocialOperationResult> {
        SocialManager.syncPlayerData(owner)
        val netflixGameSocialRepository = PresenceLookup(userAgent.graphQLRepository, topic)
        return netflixGameSocialRepository.fetchPresence()
    }
}
