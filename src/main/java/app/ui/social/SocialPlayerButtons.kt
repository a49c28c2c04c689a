/*
 * Draws one player's row in a social list, with the player's info on the left and either an invite
 * button or a loading spinner at the end. Which one shows depends on the saved state of the
 * send-invite action in the map passed in. Row taps and invite taps are sent as events, each
 * carrying the player's id, to the shared handler. The row keeps no state of its own, so it only
 * changes when the caller passes a new actions map.
 */
package app.ui.social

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
import sections.SocialPlayerInfo
import app.button.ActionButton
import app.button.ActionButtonType
import app.button.ButtonSize
import app.model.SocialPlayer
import app.social.event.OnPlayerRowClick
import app.social.event.OnSendInviteClick
import social.db.SocialActionType
import ui.progress.ColorStyle
import ui.progress.CircularLoader
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import theme.fonts.ThemeColors
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import app.social.loading.FailureState
import app.social.IdleState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.loadingResultFor as getLoadingResult
import app.social.loading.isActionEnabled

@Composable
fun SocialPlayerRow(
    socialPlayer: SocialPlayer,
    socialActions: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first. Then clip comes before background and clickable, so both
    // the fill and the touch area follow the 8dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColors.resolveColor(Token.Color.o2_2.e))
            .clickable{
                // Tapping the row only sends an OnPlayerRowClick event with the player's id, and
                // the handler decides what happens next.
                uiEventHandler.onUiEvent(
                    OnPlayerRowClick(socialPlayer.id)
                )
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the info all the width left over after the trailing button or loader.
        SocialPlayerInfo(
            modifier = Modifier.weight(1f),
            socialPlayer = socialPlayer
        )



        // Only the SEND_INVITE entry decides which control appears here, so other action types in
        // the map do not change it.
        val savedState = socialActions.getLoadingResult(SocialActionType.SEND_INVITE)


        // A failed invite brings the button back so the user can try again. Any result other than
        // idle or failure shows a loader. The loader is a 32dp circle with 6dp inner padding,
        // which leaves a 20dp spinner.
        if(savedState==IdleState || savedState is FailureState){
            // Whether the button is enabled is worked out from the whole actions map, not just
            // this action's entry.
            ActionButton(
                size = ButtonSize.Small,
                type = ActionButtonType.Secondary,
                icon = HawkinsIcon.a0_2.h,
                title = u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_ۡ۳ێ_ېۂ۴`(11833),
                onClick = {
                    uiEventHandler.onUiEvent(
                        OnSendInviteClick(socialPlayer.id)
                    )
                },
                modifier = Modifier.padding(12.dp),
                enabled = socialActions.isActionEnabled()
            )
        }else{
            //show loading indicator
            CircularLoader(
                modifier = Modifier
                    .padding(12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        ThemeColors.resolveColor(
                            Token.Color.m0_2.e
                        )
                    )
                    .padding(6.dp),
                colorStyle = ColorStyle.SECONDARY,
                strokeWidth = 2.dp
            )
        }
    }

}
