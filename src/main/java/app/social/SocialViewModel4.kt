package app.social

import app.model.VisibilitySetting
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class SocialViewModel4(
    val repo: SocialRepo,
) : BaseViewModel() {
    /**
     * Starts as null, so collectors must handle the no-setting case before the online-visibility
     * setting arrives.
     */
    val state = MutableStateFlow<VisibilitySetting?>(null)
    override val eventHandler: UiEventHandler = UiEventRouter(this)

    override suspend fun loadData(): Boolean =
        withContext(Dispatchers.IO) {
            fetchData()
        }

    companion object
}
