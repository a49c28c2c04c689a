/*
 * View model for the social screen, built on SocialViewModel3 with the same repository. It exposes
 * the current search job, a suggestions flow derived from the repository's message stream, and the
 * initial UI state. UI events go through SocialEventHandler2, and loadData runs its success check
 * on the IO dispatcher.
 */
package app.social

import androidx.lifecycle.viewModelScope
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.SocialPlayerLoadingResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class SocialViewModel(
    val socialRepo: SocialRepo,
) : SocialViewModel3(socialRepo) {
    /**
     * Set and cancelled by SocialEventHandler2, so at most one search job is tracked at a time.
     */
    var activeJob: Job? = null

    /**
     * stateIn starts with null, and filterNotNull drops it, so collectors see only real lists. The
     * upstream stays active for 5000 ms after the last subscriber leaves.
     */
    val filteredState = SortedListFlow(
        socialRepo.observeMessages()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
    ).let { TransformingFlow(it) }

    val uiState = MutableStateFlow<SocialPlayerLoadingResult>(BottomSheetStateDefaults)

    val eventHandler3 = SocialEventHandler2(this)

    /**
     * Always returns the same SocialEventHandler2 instance created above.
     */
    override val eventHandler: UiEventHandler
        get() = eventHandler3

    override suspend fun loadData(): Boolean = withContext(Dispatchers.IO) { ResultSuccessCheck(this@SocialViewModel)() }
}
