/*
 * Draws the report-player dropdown inside the sheet and turns a dropdown choice into a
 * confirmation-dismiss event. A click first goes to hideSheet on the sheet state, with the
 * caller's coroutine scope, and the event dispatch is handed over as the block for that call. The
 * loading map is read from State during render, so the dropdown follows loading changes.
 */
package app.social.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.social.event.ActionEvent
import app.social.event.OnReportConfirmationBottomSheetDismiss
import app.social.loading.SocialPlayerLoadingResult
import app.sheet.showReportPlayer
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.db.SocialActionType

@OptIn(ExperimentalMaterial3Api::class)
internal class SocialSheetContent(
    private val loadingStatesState: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>,
    private val socialPlayerLoadingResult: SocialPlayerLoadingResult,
    private val uiEventHandler: UiEventHandler,
    private val bottomSheetState: SheetState,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Reading loadingStatesState.value here subscribes this composable to the map, so it
     * recomposes as actions start and finish; a null map is passed through unchanged.
     */
    @Composable
    fun ColumnScope.render() {
        // The dropdown is disabled while any action for this player is still loading.
        showReportPlayer(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
            socialPlayerResult = socialPlayerLoadingResult,
            uiEventHandler = uiEventHandler,
            onDropdownItemClick = ::launchSocialAction,
            showLoadingState = loadingStatesState.value,
        )
    }

    private fun launchSocialAction(
        clickedAction: Boolean,
        socialsEvent: ActionEvent?
    ) {
        // Dispatch is passed into hideSheet rather than called here, so hideSheet decides when the
        // event is sent.
        bottomSheetState.hideSheet(coroutineScope) {
            dispatchSocialEvent(clickedAction, socialsEvent)
        }
    }

    private fun dispatchSocialEvent(
        clickedAction: Boolean,
        socialsEvent: ActionEvent?
    ) {
        uiEventHandler.onUiEvent(
            OnReportConfirmationBottomSheetDismiss(
                clickedAction,
                socialsEvent
            )
        )
    }
}
