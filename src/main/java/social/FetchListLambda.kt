/*
 * Callable object that builds a fresh social data loader from the owner's context, user agent,
 * database manager and social network, and returns its fetched player list.
 */
package social

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import app.social.invites.SocialManager as SocialDataLoader
import app.model.SocialPlayer

internal class FetchListLambda(
    private val owner: SocialManager,
) {
    suspend operator fun invoke(
        agent: UserAgent,
    ) : NetflixResult<List<SocialPlayer>> {
        val loader = SocialDataLoader(owner.context, owner.userAgent, owner.dbManager, owner.socialNetwork)

        return loader.fetchSocialData()
    }

}
