/*
 * Builds the inner content of the socials-player bottom sheet through showReportPlayer and reports
 * dismissal as OnSocialsPlayerBottomSheetDismiss. Content reads the action-state map and passes it
 * as showLoadingState. It also wires dropdown item clicks to dismissAndNotify, which calls
 * hideSheet in the supplied scope with a lambda that emits the event.
 */
package app.social.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.sheet.showReportPlayer
import app.social.event.ActionEvent
import app.social.event.OnSocialsPlayerBottomSheetDismiss
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.db.SocialActionType
import app.social.loading.SocialPlayerLoadingResult

internal class SheetContentAlt(
    private val actionStates: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>,
    private val result: SocialPlayerLoadingResult,
    private val uiEventHandler: UiEventHandler,
    private val sheetState: SheetState,
    private val scope: CoroutineScope
) {
    companion object {
        /**
         * The event is built from endOfFlow alone.
         */
        private fun emitSheetEvent(uiEventHandler: UiEventHandler, endOfFlow: Boolean) {
            uiEventHandler.onUiEvent(OnSocialsPlayerBottomSheetDismiss(endOfFlow))
        }
        /**
         * Hides the sheet in scope and emits the dismiss event from the lambda handed to
         * hideSheet. The event is built only from endOfFlow.
         */
        private fun dismissAndNotify(
            sheetState: SheetState,
            scope: CoroutineScope,
            uiEventHandler: UiEventHandler,
            endOfFlow: Boolean,
            uiEventAfterDismiss: ActionEvent?
        ) {
            sheetState.hideSheet(scope) { emitSheetEvent(uiEventHandler, endOfFlow) }
        }
    }

    @Composable
    fun ColumnScope.Content() {
        val modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
        // Reading .value inside composition subscribes this content to the State, so a changed
        // action map triggers recomposition.
        val actionStates = actionStates.value
        showReportPlayer(
            modifier = modifier,
            socialPlayerResult = result,
            uiEventHandler = uiEventHandler,
            onDropdownItemClick = { endOfFlow, uiEventAfterDismiss ->
                dismissAndNotify(sheetState, scope, uiEventHandler, endOfFlow, uiEventAfterDismiss)
            },
            showLoadingState = actionStates,
        )
    }
}
