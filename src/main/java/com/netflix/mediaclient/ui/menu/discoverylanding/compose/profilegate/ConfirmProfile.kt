package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.DefaultButton
import app.layout.renderThemedText
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow
import ui.theme.TextStyleToken

/**
 * The expanded profile gate: the profile to play with, a button to play with it, and a button to
 * pick another profile.
 */
@Composable
fun ProfileGateExpanded(
    user: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ConfirmProfile(user, handler, Modifier)
        DefaultButton(
            ActionButtonType.Primary,
            stringResource(R.string.g2g_discovery_play_game_button),
            { handler.handleEvent(Event.OpenContinueToPlay(true)) },
            Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
        )
        DefaultButton(
            ActionButtonType.Secondary,
            stringResource(R.string.g2g_discovery_switch_profile),
            { handler.handleEvent(Event.OpenProfileSelector) },
            Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
        )
    }
}

/** The avatar and name of the current profile; a tap on the avatar opens the profile selector. */
@Composable
fun ConfirmProfile(
    user: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val profile by user.collectAsStateWithLifecycle()
    val name = profile?.profileName.orEmpty()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = profile?.avatarUrl.orEmpty(),
            contentDescription = stringResource(R.string.accessibility_select_profile_formatter, name),
            modifier = Modifier
                .size(96.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { handler.handleEvent(Event.OpenProfileSelector) },
            error = ConfirmProfileLambda1,
        )
        renderThemedText(
            text = name,
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyleToken.Title,
            align = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * The collapsed profile gate: the avatar of the current profile, which opens the profile selector,
 * and a button to play with it.
 */
@Composable
fun ConfirmProfileAndPlay(
    user: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val profile by user.collectAsStateWithLifecycle()
    Row(
        modifier = modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = profile?.avatarUrl.orEmpty(),
            contentDescription = stringResource(
                R.string.accessibility_select_profile_formatter,
                profile?.profileName.orEmpty(),
            ),
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable { handler.handleEvent(Event.OpenProfileSelector) },
            error = ConfirmProfileAndPlayLambda1,
        )
        Spacer(Modifier.width(8.dp).weight(1f))
        DefaultButton(
            ActionButtonType.Primary,
            stringResource(R.string.g2g_discovery_play),
            { handler.handleEvent(Event.OpenContinueToPlay(false)) },
            Modifier,
            size = ButtonSize.Compact,
        )
    }
}
