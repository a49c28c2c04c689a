/*
 * Routes UI events for the social screen. A search-by-handle click replaces any running search
 * with a new fetch for that handle, launched in the view model's scope. Every non-search event is
 * forwarded to the view model's second handler.
 */
package app.social

import androidx.lifecycle.viewModelScope
import app.social.event.OnSearchByHandleClick
import app.social.event.SearchEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.launch

class SocialEventHandler2(private val viewModel: SocialViewModel) : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is SearchEvent -> {
                // Only OnSearchByHandleClick is handled; any other SearchEvent subtype falls
                // through and is dropped.
                when (event) {
                    is OnSearchByHandleClick -> {
                        val query = event.handle
                        // The previous job is cancelled before the new one is stored, so only the
                        // latest search can finish and emit.
                        viewModel.activeJob?.cancel()
                        viewModel.activeJob = viewModel.viewModelScope.launch {
                            FetchAndEmitAction(viewModel, query)()
                        }
                    }
                }
            }
            else -> viewModel.eventHandler2.onUiEvent(event)
        }
    }
}
