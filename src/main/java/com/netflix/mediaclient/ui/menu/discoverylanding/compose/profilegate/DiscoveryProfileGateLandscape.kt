package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import kotlinx.coroutines.flow.StateFlow

/**
 * Landscape profile gate: the profile to play with and its buttons on the left half, the discovery
 * page on the right half. When the page failed to load and there is none to show, a notice takes
 * the page's place under the profile gate.
 */
@Composable
fun DiscoveryProfileGateLandscape(
    discoveryViewState: StateFlow<DiscoveryViewState>,
    profilesState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val viewState by discoveryViewState.collectAsStateWithLifecycle()
    if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProfileGateExpanded(
                user = profilesState,
                handler = eventHandler,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
            )
            ErrorNoticeLandscape()
        }
    } else {
        BoxWithConstraints(modifier = modifier.fillMaxSize()) {
            ProfileGateExpanded(
                user = profilesState,
                handler = eventHandler,
                modifier = Modifier
                    .width(0.5f * maxWidth)
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
            )
            DiscoveryDeppPage(
                viewState = viewState,
                eventHandler = eventHandler,
                modifier = Modifier
                    .width(0.5f * maxWidth)
                    .height(maxHeight)
                    .align(Alignment.CenterEnd)
                    .padding(start = 16.dp),
                contentPadding = PaddingValues(top = 16.dp),
            )
        }
    }
}
