/*
 * Shows a modal bottom sheet for a social player result and shows nothing for the default state.
 * When the result is pending, the player's id picks that player's per-action loading map. That map
 * is wrapped in updated state and shared by the sheet state and the content object, so both read
 * the latest map. A dismiss request either forwards a dismiss event to the UI event handler while
 * an action is loading, or shows the sheet again in the given coroutine scope.
 */
package app.social.sheet

import app.model.SocialPlayer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.event.OnSocialsPlayerBottomSheetDismiss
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
fun SocialBottomSheet(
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
    // Only a pending result carries a player, and its id keys into actionLoadingStates; any other
    // result leaves playerId null, so the map lookup below gives null.
    val playerId = when (socialPlayerLoadingResult) {
        is PendingState -> (socialPlayerLoadingResult.socialPlayer as SocialPlayer).id
        else -> null
    }
    // Updated state lets the dismiss handler and the content read the newest map after
    // recomposition without being rebuilt.
    val actionLoadingStatesState = rememberUpdatedState(playerId?.let { actionLoadingStates[it] })
    val bottomSheetState = rememberSheetState(
        actionLoadingStatesState = actionLoadingStatesState,
    )

    fun handleSheetAction() {
        when {
            actionLoadingStatesState.value.isAnyActionLoading() -> {
                // dismiss bottom sheet immediately if some actions haven't finished
                uiEventHandler.onUiEvent(OnSocialsPlayerBottomSheetDismiss(true))
            }

            else -> {
                // show is a suspend call, so it runs in the caller's scope; this expands the sheet
                // again instead of letting the dismiss go through.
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
                SheetContentAlt(
                    actionStates = actionLoadingStatesState,
                    result = socialPlayerLoadingResult,
                    uiEventHandler = uiEventHandler,
                    sheetState = bottomSheetState,
                    scope = coroutineScope
                )
            ) { Content() }
        },
    )
}
