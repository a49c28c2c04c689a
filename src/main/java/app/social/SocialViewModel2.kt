package app.social

import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.SocialRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * [SocialViewModel3] variant that exposes a [combinedState] combining the block list observed
 * from [repo2] with the user state.
 *
 * The blocked list is materialised as a StateFlow that is kept alive for 5 seconds after all
 * collectors stop, avoiding unnecessary re-fetches on configuration changes.
 */
class SocialViewModel2(val repo2: SocialRepo) : SocialViewModel3(repo2) {

    /**
     * Combines the blocked list with the user state. [filterNotNull] suppresses the initial null
     * value of the blocked list so downstream consumers receive only a valid list.
     */
    val combinedState = combine(
        repo2.observeBlocked().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), null
        ).filterNotNull(),
        flow { emitAll(itemsByKey) }
    ) { blocked, userState -> blocked to userState }

    /**
     * Fetches the block list on the IO dispatcher.
     *
     * @return The result of the block list request.
     */
    override suspend fun loadData(): Boolean {
        // Dispatchers.IO keeps the blocking repository call off the caller's thread. The caller
        // still suspends until getBlocked returns.
        return withContext(Dispatchers.IO) {
            repo2.getBlocked().error == null
        }
    }

    /**
     * This empty companion still provides a SocialViewModel2.Companion receiver that extension
     * functions can target.
     */
    companion object
}
