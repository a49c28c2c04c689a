/*
 * Renders one row for an incoming invite: player info fills the free width, followed by a decline
 * control and an accept control. Tapping the row sends OnPlayerRowClick, and the controls send
 * their own events, all through the shared UiEventHandler and carrying only the player's id. Each
 * control looks up its own action's state in the map. It shows a round icon button when that state
 * is IdleState or a FailureState, so a failed action can be retried, and a circular loader in any
 * other state. Both buttons take their enabled flag from isActionEnabled over the whole map, not
 * just their own entry.
 */
package app.social.ui2

import social.db.SocialActionType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.RoundIconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.event.OnIncomingInviteAcceptClick
import app.social.event.OnIncomingInviteDeclineClick
import app.social.event.OnPlayerRowClick
import kotlinx.collections.immutable.ImmutableMap
import app.social.loading.FailureState
import app.social.IdleState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isActionEnabled
import app.social.loading.loadingResultFor as loadingStateFor
import app.model.SocialPlayer
import ui.progress.CircularLoader
import ui.progress.ColorStyle
import sections.SocialPlayerInfo
import theme.fonts.resolveColor
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6cfu6e2

/**
 * The map holds one loading result per action type and is read separately for the decline and
 * accept slots.
 */
@Composable
public fun SocialPlayerRowContent(
    modifier: Modifier = Modifier,
    socialPlayer: SocialPlayer,
    uiEventHandler: UiEventHandler,
    map: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
) {
    // Clip and background come after the 4dp vertical padding, so the tinted rounded card sits
    // inside that margin. Clickable comes last, so the tap area matches the clipped card, not the
    // outer padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(Token.Color.o2_2.e))
            .clickable { uiEventHandler.onUiEvent(OnPlayerRowClick(socialPlayer.id)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f gives the info every bit of width the two trailing controls leave, which
        // pushes the controls to the end of the row.
        SocialPlayerInfo(Modifier.weight(1f), socialPlayer)
        // Icon button while the action state is idle or failed; a spinner otherwise
        val declineState = loadingStateFor(map, SocialActionType.DECLINE_INVITE)
        // IdleState is compared by equality as a single value, while FailureState is matched by
        // type, so every failure variant still shows the button.
        if (declineState == IdleState || declineState is FailureState) {
            RoundIconButton(
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
                size = ButtonSize.Small,
                type = ActionButtonType.Secondary,
                icon = HawkinsIcon.e0_2.h,
                contentDescription = u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.ۆۀۓ(12060),
                onClick = { uiEventHandler.onUiEvent(OnIncomingInviteDeclineClick(socialPlayer.id)) },
                enabled = isActionEnabled(map),
            )
        } else {
            // The loader repeats the button's outer padding so the slot does not move. Inside the
            // 32dp circle, 6dp of padding on each side leaves 20dp for the 2dp stroke spinner.
            CircularLoader(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(Token.Color.m0_2.e))
                    .padding(6.dp),
                colorStyle = ColorStyle.PRIMARY,
                strokeWidth = 2.dp,
            )
        }
        // The accept state is looked up independently, so one action can show a spinner while the
        // other still shows its button.
        val acceptState = loadingStateFor(map, SocialActionType.ACCEPT_INVITE)
        if (acceptState == IdleState || acceptState is FailureState) {
            // This is the last control in the row, so it takes 12dp end padding instead of 6dp,
            // giving the row's trailing edge the same 12dp inset as the top and bottom.
            RoundIconButton(
                modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                size = ButtonSize.Small,
                type = ActionButtonType.Secondary,
                icon = HawkinsIcon.c_2.h,
                contentDescription = u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(12061),
                onClick = { uiEventHandler.onUiEvent(OnIncomingInviteAcceptClick(socialPlayer.id)) },
                enabled = isActionEnabled(map),
            )
        } else {
            // This loader uses the same asymmetric padding as the accept button, so the trailing
            // inset stays 12dp while the accept action is loading.
            CircularLoader(
                modifier = Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(resolveColor(Token.Color.m0_2.e))
                    .padding(6.dp),
                colorStyle = ColorStyle.PRIMARY,
                strokeWidth = 2.dp,
            )
        }
    }
}
