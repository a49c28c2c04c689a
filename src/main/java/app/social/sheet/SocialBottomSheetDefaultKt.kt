/*
 * Shows a modal bottom sheet for one social player's result; for the default state nothing is
 * composed. Only a PendingState supplies a player id, which picks that player's per-action loading
 * map from the outer map keyed by id. That map is wrapped in updated state and read by
 * rememberSheetState, the dismiss handler and the content. A dismiss request while any action is
 * loading sends OnReportConfirmationBottomSheetDismiss(true); otherwise the sheet is shown again.
 * The content is drawn by a SocialSheetContent instance's render, called in the sheet's column
 * scope through with.
 */
package app.social.sheet

import app.model.SocialPlayer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.event.OnReportConfirmationBottomSheetDismiss
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isAnyActionLoading
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.db.SocialActionType
import theme.fonts.resolveColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialBottomSheetDefault(
    socialPlayerLoadingResult: SocialPlayerLoadingResult,
    uiEventHandler: UiEventHandler,
    actionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    if (socialPlayerLoadingResult is BottomSheetStateDefaults) {
        // Nothing to show for the default state
        return
    }
    val playerId = when (socialPlayerLoadingResult) {
        is PendingState -> (socialPlayerLoadingResult.socialPlayer as SocialPlayer).id
        else -> null
    }
    // rememberUpdatedState keeps one State whose value is refreshed on every recomposition, so the
    // dismiss handler and the content read the current map rather than the one captured at first
    // composition. Example: with {"p1": {a: r}} and a pending player "p1", the value is {a: r}; an
    // id that is not in the map, or a null playerId, gives null.
    val actionLoadingStatesState = rememberUpdatedState(playerId?.let { actionLoadingStates[it] })
    val bottomSheetState = rememberSheetState(
        actionLoadingStatesState = actionLoadingStatesState,
    )

    fun handleSheetAction() {
        when {
            actionLoadingStatesState.value.isAnyActionLoading() -> {
                // dismiss bottom sheet immediately if some actions haven't finished
                uiEventHandler.onUiEvent(OnReportConfirmationBottomSheetDismiss(true))
            }

            else -> {
                coroutineScope.launch {
                    bottomSheetState.show()
                }
            }
        }
    }

    ModalBottomSheet(
        onDismissRequest = ::handleSheetAction,
        modifier = modifier,
        sheetState = bottomSheetState,
        containerColor = resolveColor(Token.Color.ContainerColors.sheetBackground),
        dragHandle = null,
        content = {
            with(
                SocialSheetContent(
                    loadingStatesState = actionLoadingStatesState,
                    socialPlayerLoadingResult = socialPlayerLoadingResult,
                    uiEventHandler = uiEventHandler,
                    bottomSheetState = bottomSheetState,
                    coroutineScope = coroutineScope
                )
            ) {
                render()
            }
        },
    )
}
