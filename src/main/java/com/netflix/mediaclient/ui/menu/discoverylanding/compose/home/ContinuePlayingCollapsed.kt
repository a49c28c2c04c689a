package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.DefaultButton
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event

/** The play button of the collapsed discovery toolbar, at its end; it continues to the game. */
@Composable
fun ContinuePlayingCollapsed(
    @StringRes playTextRes: Int,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().padding(horizontal = 8.dp), contentAlignment = Alignment.CenterEnd) {
        DefaultButton(
            ActionButtonType.Primary,
            stringResource(playTextRes),
            { handler.handleEvent(Event.OpenContinueToPlay(false)) },
            Modifier,
            size = ButtonSize.Compact,
        )
    }
}
