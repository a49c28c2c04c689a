package app.social

import app.model.SocialPlayer
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class SocialViewModel4(
    val repo: SocialRepo,
) : BaseViewModel() {
    /**
     * Starts as null, so collectors must handle the no-player case before any player value
     * arrives.
     */
    val state = MutableStateFlow<SocialPlayer?>(null)
    override val eventHandler4: UiEventHandler = UiEventRouter(this)

    override suspend fun FetchDataCoroutine() {
        withContext(Dispatchers.IO) {
        }
    }

    companion object
}
