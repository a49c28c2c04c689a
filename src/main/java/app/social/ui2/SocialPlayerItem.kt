/*
 * Renders one player as a rounded, tinted, tappable card around SocialPlayerInfo. A tap sends
 * OnPlayerRowClick with the player's id through the supplied event handler, which decides what
 * happens next.
 */
package app.social.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.event.OnPlayerRowClick
import app.model.SocialPlayer
import sections.SocialPlayerInfo
import theme.fonts.resolveColor

@Composable
public fun SocialPlayerItemContent(socialPlayer: SocialPlayer, modifier: Modifier = Modifier, uiEventHandler: UiEventHandler) {
    SocialPlayerInfo(
        modifier
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(resolveColor(Token.Color.o2_2.e))
            .clickable { uiEventHandler.onUiEvent(OnPlayerRowClick(socialPlayer.id)) },
        socialPlayer,
    )
}
