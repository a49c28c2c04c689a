/*
 * Routes UI events for SocialViewModel4. SelectVisibility sends the new setting through repo on
 * the IO dispatcher and stores it in state on success. Other ProfileEvents match no branch and are
 * ignored, and every other event goes to the base default handler.
 */
package app.social

import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.event.ProfileEvent
import app.social.event.SelectVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UiEventRouter(private val viewModel: SocialViewModel4) : UiEventHandler {

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is ProfileEvent -> {
                when (event) {
                    is SelectVisibility -> {
                        val newVisibility = event.onlineVisibilitySetting
                        // The flag is raised on the calling thread before the coroutine is
                        // launched.
                        viewModel.setLoadingFlag(true)
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            try {
                                val result = viewModel.repo.sendRequest(newVisibility)
                                // Success is judged by non-null data; state then receives the
                                // requested setting, not a value from the response.
                                if (result.data != null) {
                                    viewModel.state.value = newVisibility
                                } else {
                                    viewModel.setErrorState(ShowError(true))
                                }
                            } finally {
                                // Runs on success, failure or exception, so the loading flag never
                                // stays raised after the request ends.
                                viewModel.setLoadingFlag(false)
                            }
                        }
                    }
                }
            }
            else -> viewModel.defaultEventHandler.onUiEvent(event)
        }
    }
}
