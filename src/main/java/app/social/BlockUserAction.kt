/*
 * Action that, when invoked, asks the repository to remove the friend identified by the id
 * captured at construction.
 */
package app.social

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

class BlockUserAction(
    private val owner: SocialViewModel3,
    private val id: String
) : suspend (String) -> NetflixResult<SocialOperationResult> {
    /**
     * Returns the repository's result unchanged, so errors pass through to the caller.
     */
    override suspend fun invoke(s: String): NetflixResult<SocialOperationResult> = owner.repo.removeFriend(id)
}
