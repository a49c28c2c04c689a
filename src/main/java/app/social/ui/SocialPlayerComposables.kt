/*
 * Draws one player row in Compose and turns taps on it into UI events. SocialPlayerButton places
 * the player info beside an unblock button and reads the per-action loading map to decide whether
 * that button shows progress and accepts taps. Taps go through the two private helpers, which
 * build the events and pass them to the handler. The file holds no state of its own; every value
 * comes from the parameters on each recomposition.
 */
package app.social.ui

import app.button.ActionButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.ButtonSize
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import app.social.loading.FailureState
import app.social.IdleState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isActionLoading
import app.social.loading.loadingResultFor as loadingResult
import app.model.SocialPlayer
import sections.SocialPlayerInfo
import social.db.SocialActionType
import app.social.event.OnPlayerRowClick
import app.social.event.OnUnblockPlayerClick
import theme.fonts.ThemeColors
import unnamed.StringCatalogZeta

/**
 * One player row. Tapping the row sends OnPlayerRowClick, and the small button sends
 * OnUnblockPlayerClick. Both events carry the player's id.
 */
@Composable
fun SocialPlayerButton(
    modifier: Modifier = Modifier,
    socialPlayer: SocialPlayer,
    uiEventHandler: UiEventHandler,
    loadingMap: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?
) {
    // Modifier order matters here: padding comes before clip, background and clickable, so the
    // vertical gap between rows stays unrounded, unfilled and not tappable. Clip comes before
    // background so the fill takes the rounded 8dp corners.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(size = 8.dp))
            .background(
                color = ThemeColors.resolveColor(Token.Color.o2_2.e),
            )
            .clickable {
                dispatchPrimaryAction(uiEventHandler, socialPlayer)
            }
    ) {
        // A weight of 1f gives the info all the width left after the button is measured, so the
        // button sits at the end of the row.
        SocialPlayerInfo(
            socialPlayer = socialPlayer,
            modifier = Modifier.weight(weight = 1f)
        )
        // The map may be null and the extension is called on it directly, so the missing-map case
        // is left to loadingResult; only the UNBLOCK entry is looked up.
        val result = loadingMap.loadingResult(SocialActionType.UNBLOCK)

        // The button is enabled only when idle or after a failure, so a failed unblock can be
        // retried. Any other result disables it.
        val isButtonEnabled: Boolean = result == IdleState || result is FailureState
        // The loading flag comes from isActionLoading on the whole map, separately from the
        // UNBLOCK result used for enabled, so the two flags are worked out independently.
        ActionButton(
            title = StringCatalogZeta.decodeChunk3(8726),
            onClick = {
                dispatchSecondaryAction(uiEventHandler, socialPlayer)
            },
            modifier = Modifier.padding(horizontal = 6.dp),
            type = ActionButtonType.Primary,
            size = ButtonSize.Small,
            loading = loadingMap.isActionLoading(),
            enabled = isButtonEnabled
        )
    }
}

/**
 * Handles a tap anywhere on the row outside the button.
 */
private fun dispatchPrimaryAction(uiEventHandler: UiEventHandler, socialPlayer: SocialPlayer) {
    uiEventHandler.onUiEvent(OnPlayerRowClick(playerId = socialPlayer.id))
}

/**
 * Runs only when the button itself is tapped and enabled.
 */
private fun dispatchSecondaryAction(uiEventHandler: UiEventHandler, socialPlayer: SocialPlayer) {
    uiEventHandler.onUiEvent(OnUnblockPlayerClick(playerId = socialPlayer.id))
}
