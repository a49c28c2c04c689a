/*
 * Hosts the visibility screen's bottom sheets and a top-level error dialog, driven by state flows
 * on ActionViewModel. Each sheet gets its own state value together with the shared itemsByKey
 * value, the event handler and one coroutine scope remembered for this composition.
 */
package app.calrevel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.ErrorDialog
import app.social.ActionViewModel
import app.social.sheet.SocialBottomSheet
import app.social.sheet.SocialBottomSheetDefault
import app.social.sheet.renderSocialPlayerSheet
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.testTag
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringTable10

@Composable
fun VisibilityScreen(viewModel: ActionViewModel, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val uiEventHandler: UiEventHandler = viewModel.eventHandler
    // asStateFlow gives a read-only view, and collectAsStateWithLifecycle collects only while the
    // lifecycle is at least started, so these values update only while the screen is active.
    val showSocialSheet = viewModel.loadingState.asStateFlow().collectAsStateWithLifecycle()
    val showProfileSheet = viewModel.actionState.asStateFlow().collectAsStateWithLifecycle()
    val showSocialSheetDefault = viewModel.followState.asStateFlow().collectAsStateWithLifecycle()
    val showError = viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()

    // Bottom sheets
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Collected inside the Box, and the same value is passed to all three sheets.
        val error = viewModel.itemsByKey.asStateFlow().collectAsStateWithLifecycle()

        SocialBottomSheet(showSocialSheet.value, uiEventHandler, error.value, coroutineScope)
        renderSocialPlayerSheet(showProfileSheet.value, uiEventHandler, error.value, coroutineScope)
        SocialBottomSheetDefault(
            showSocialSheetDefault.value,
            uiEventHandler,
            error.value,
            coroutineScope
        )
    }
    // Drawn after the Box so the dialog appears over the sheets; dismissing it sends
    // CloseErrorDialog with the error's own close event, and the dialog also receives errorCode.
    if (showError.value.showError) {
        ErrorDialog(
            {
                uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.value.uiEventOnClose))
            },
            modifier.testTag(StringTable10.lookup(4781)),
            showError.value.errorCode
        )
    }
}
