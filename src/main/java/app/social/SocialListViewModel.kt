/*
 * View model that exposes friends as a single blocked-section list item. The repository's friend
 * stream is shared in viewModelScope, its nulls are dropped, it is sorted by name through
 * SortedListFlow and then wrapped by ItemsFlow. loadData runs checkConnection on the IO
 * dispatcher.
 */
package app.social

import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.SocialRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class SocialListViewModel(
    val repo3: SocialRepo,
) : SocialViewModel3(repo3) {
    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves. The null initial value is filtered out, so collectors get nothing until the first
     * friends list arrives.
     */
    val items: ItemsFlow =
        ItemsFlow(
            upstream =
                SortedListFlow(
                    upstream =
                        repo3
                            .observeFriends()
                            .stateIn(
                                scope = viewModelScope,
                                started = SharingStarted.WhileSubscribed(5000),
                                initialValue = null,
                            ).filterNotNull(),
                ),
        )

    override suspend fun loadData(): Boolean =
        withContext(Dispatchers.IO) {
            checkConnection()
        }

    companion object
}
