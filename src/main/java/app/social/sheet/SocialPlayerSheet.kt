/*
 * Shows a modal bottom sheet for a social player result and fills it with SheetContent. A pending
 * result's player id selects that account's per-action loading map, held in an updated State that
 * the dismiss handler and the content both read. On a dismiss request, a loading action sends an
 * end-of-flow event; otherwise the sheet is launched back into view.
 */
package app.social.sheet

import app.model.SocialPlayer
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.event.OnBlockConfirmationBottomSheetDismiss
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.db.SocialActionType
import theme.fonts.ThemeColors
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isAnyActionLoading

// While an action is loading the dismissal is forwarded as an event; otherwise the sheet is shown again.
internal fun onSheetAction(
    actionLoadingStatesState: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>,
    uiEventHandler: UiEventHandler,
    scope: CoroutineScope,
    sheetState: SheetState
) {
    // The State is read at call time, so the decision uses the map from the latest composition.
    if (isAnyActionLoading(actionLoadingStatesState.value)) {
        uiEventHandler.onUiEvent(OnBlockConfirmationBottomSheetDismiss(true))
    } else {
        // show() suspends, so it is launched in the caller's scope instead of running inside the
        // dismiss callback.
        scope.launch { showSheetSuspend(sheetState) }
    }
}

@Composable
internal fun renderSocialPlayerSheet(
    socialPlayerLoadingResult: SocialPlayerLoadingResult,
    uiEventHandler: UiEventHandler,
    actionLoadingStates: ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    // The default state renders nothing, so no sheet state is remembered for it.
    if (socialPlayerLoadingResult is BottomSheetStateDefaults) return

    // Only a PendingState yields an account id; for any other result the map lookup is skipped and
    // the State holds null.
    val accountGuid = when (socialPlayerLoadingResult) {
        is PendingState -> (socialPlayerLoadingResult.socialPlayer as SocialPlayer).id
        else -> null
    }

    // rememberUpdatedState keeps one State object across recompositions and updates its value, so
    // a callback captured earlier still sees the newest map.
    val actionLoadingStatesState = rememberUpdatedState(accountGuid?.let { actionLoadingStates[it] })
    val sheetState = rememberSheetState(actionLoadingStatesState)
    val sheetContainerColor = ThemeColors.resolveColor(Token.Color.n2_2.e)

    val onDismiss = { onSheetAction(actionLoadingStatesState, uiEventHandler, scope, sheetState) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = sheetContainerColor,
        dragHandle = null,
    ) {
        SheetContent(
            actionStates = actionLoadingStatesState,
            result = socialPlayerLoadingResult,
            uiEventHandler = uiEventHandler,
            sheetState = sheetState,
            scope = scope
        ).run { Content() }
    }
}
