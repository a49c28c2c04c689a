/*
 * Acts as a suspend block that takes a CoroutineScope. It casts the owner's api to
 * PlayerIdentityRepository and fetches identities for the requested ids.
 */
package app.games.identity

import app.valralio.logFailure
import com.netflix.games.Callback
import com.netflix.games.player.profiles.ProfileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the requested player identities and hands the result to the callback on the main thread.
internal class ProfilesFetchCoroutine(
    private val owner: ProfilesApiImpl,
    private val requests: Set<PlayerId>,
    private val callback: Callback<Map<String, ProfileResult>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs on whichever dispatcher invoked this block.
        val result = (this.owner.api as PlayerIdentityRepository).fetchPlayerIdentities(requests)

        // The callback receives the output of logFailure, called with the owner, instead of the
        // raw fetch result.
        val cleaned = result.logFailure(this.owner)

        // Switching to Dispatchers.Main puts the callback on the main thread no matter where the
        // fetch ran.
        withContext(Dispatchers.Main) {
            callback.onResult(cleaned)
        }
    }
}
