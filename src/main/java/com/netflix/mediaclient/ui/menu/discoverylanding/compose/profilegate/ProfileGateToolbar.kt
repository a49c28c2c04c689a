/*
 * Draws a profile-gate top app bar that shows a full profile view while expanded and a compact
 * confirm-and-play view once scrolled mostly shut. The caller's scroll behavior feeds a derived
 * collapse flag. That flag drives two opposite AnimatedVisibility blocks placed in separate slots
 * of CustomLargeTopAppBar. The expanded height starts as a screen-based guess and is then replaced
 * by the measured height of the profile view. A preview hosts the bar with an exit-until-collapsed
 * scroll behavior and a fake event handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.TestTagModifier
import config.AppConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both views read the same user flow and handler. The only local state is the collapse flag and
 * the expanded height. Because the flag uses derivedStateOf, recomposition happens only when the
 * 0.8 threshold is crossed, not on every scroll frame.
 */
@Composable
fun ProfileGateToolbar(
    user: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // The toolbar counts as collapsed once it is more than 80% scrolled away
    val isCollapsed =
        remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.8 } }

    // Used in the layout callback below to turn the measured pixel height into Dp.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // This estimate holds until the first layout pass reports a real size. On an 800dp-tall screen
    // it starts at 480dp.
    val defToolbarHeight: MutableState<Dp> = remember {
        mutableStateOf((configuration.screenHeightDp * 0.6).toFloat().dp)
    }

    // While expanded the bar is transparent, so whatever is behind it shows through. When scrolled
    // it becomes translucent black adjusted by tonal elevation. Action icons are hidden by a
    // transparent color.
    val colors = TopAppBarDefaults.largeTopAppBarColors(
        containerColor = Color.Transparent,
        scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
            backgroundColor = Color(0xDD000000),
            elevation = TopAppBarSmallTokens.onScrollContainerElevation
        ),
        actionIconContentColor = Color.Transparent
    )

    // expandedHeight is read from state, so each new measurement recomposes the bar at the updated
    // height.
    CustomLargeTopAppBar(
        {
            // Shown while collapsedFraction is at most 0.8, for example 0.5. It fades out over 150
            // ms while the block below fades in.
            AnimatedVisibility(
                visible = !isCollapsed.value,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                // The callback comes before padding in the chain, so the measured size includes
                // the 64dp of vertical padding. A 236dp inner view measures 300dp, and the small
                // bar height is added to that.
                ProfileGateExpanded(
                    user,
                    handler,
                    TestTagModifier.testTag(
                        Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned {
                                // Expanded height follows the measured content plus the collapsed bar height
                                defToolbarHeight.value =
                                    with(density) { it.size.height.toDp() } + TopAppBarSmallTokens.containerHeight
                            }
                            .padding(16.dp, vertical = 32.dp),
                        tag = modifierTag
                    ),
                )
            }
        },
        {},
        modifier.background(Color.Transparent),
        {},
        {
            // This block uses the opposite condition, so it appears only when collapsedFraction is
            // above 0.8.
            AnimatedVisibility(
                visible = isCollapsed.value,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                // Fills the whole slot so the confirm view is laid out across the full collapsed
                // bar area.
                Box(modifier = Modifier.fillMaxSize()) {
                    ConfirmProfileAndPlay(
                        user,
                        handler,
                        TestTagModifier.testTag(
                            Modifier,
                            tag = tagName
                        ),
                    )
                }
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
        expandedHeight = defToolbarHeight.value
    )
}

@Composable
@Preview
fun ProfileGateToolbarPreview() {
    // canScroll is always true here, so any scroll in the preview moves the bar toward collapsed.
    val state = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = state,
        canScroll = remember { true }
    )
    // The cyan backdrop shows through the bar's transparent areas in the preview.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        // The user is a default profile built from the build config, wrapped in a flow that never
        // changes.
        com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.ProfileGateToolbar(
            user = MutableStateFlow(UserProfileImpl(AppConfigs.buildConfig())),
            handler = FakeDiscoveryMenuFragmentEventHandler,
            scrollBehavior = scrollBehavior,
            Modifier.background(Color.Black)
        )
    }
}

/**
 * Test tag for the collapsed confirm view. The one below tags the expanded profile view.
 */
private val tagName = decodeString("")
private val modifierTag = decodeString("")
