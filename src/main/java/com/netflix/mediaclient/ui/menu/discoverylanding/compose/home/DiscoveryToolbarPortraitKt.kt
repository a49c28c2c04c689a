/*
 * Renders a portrait discovery toolbar as a large collapsing top app bar. When expanded it shows
 * the current game's achievements section and an image loaded from the title flow's string; when
 * collapsed it shows a compact continue-playing control. The composable collects the game and
 * title state flows, derives a collapsed flag from the scroll behavior through isToolbarCollapsed,
 * and sets the bar's expanded height from the measured height of the expanded content. A preview
 * drives it with fixed flows and a fake event handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.util.TestTagModifier
import com.netflix.nfgsdk.R
import config.AppConfigs
import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.renderAchievementsSection

/**
 * Discovery toolbar portrait compose w/ achievements
 */
@Composable
fun DiscoveryToolbarPortrait(
    flow: StateFlow<UserProfile?>,
    currentGameFlow: StateFlow<CurrentGame>,
    titleFlow: StateFlow<String?>,
    @StringRes playGameButtonRes: Int,
    @StringRes playTextRes: Int,
    behavior: TopAppBarScrollBehavior,
    showAchievements: Boolean,
    achievementData: LiveData<AchievementCount>,
    onProfileClick: () -> Unit,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Kept as a State rather than delegated, and read through .value inside the title content, so
    // the game is read where it is rendered.
    val currentGame = currentGameFlow.collectAsStateWithLifecycle()
    // A null title is passed to the image loader as an empty model via orEmpty.
    val title by titleFlow.collectAsStateWithLifecycle()
    // derivedStateOf recomputes whenever collapsedFraction changes but notifies readers only when
    // the boolean flips, so a scroll from 0.5 to 0.6 triggers no recomposition. remember has no
    // key, so this keeps reading the behavior captured on first composition.
    val isCollapsed = remember {
        derivedStateOf { isToolbarCollapsed(behavior) }
    }
    val density = LocalDensity.current
    val cfg = LocalConfiguration.current
    /* Default toolbar height @ 50% of screen height */
    val toolbarHeight = remember {
        // Starting value only, e.g. a 800 dp tall screen gives 400 dp. It is replaced once the
        // expanded content is measured, and remember without a key keeps it across configuration
        // changes.
        mutableStateOf((cfg.screenHeightDp * 0.5).dp)
    }
    CustomLargeTopAppBar(
        title = {
            AnimatedVisibility(
                isCollapsed.value.not(),
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        // Exit fade lasts 150 ms while the enter fade uses fadeIn's default spec.
                        // The same pairing is repeated on all three animated blocks so they leave
                        // in step.
                        durationMillis = 150
                    })
            ) {
                // Title and buttons come from the latest CurrentGame emission, so a new emission
                // re-renders the section with fresh values.
                val currentTitle = currentGame.value.title
                val buttons = currentGame.value.buttons
                // This modifier carries the measuring callback. The measured height is that of
                // whichever element renderAchievementsSection attaches it to.
                val renderModifier = TestTagModifier.testTag(
                    Modifier.onGloballyPositioned {
                        // Expanded height follows the measured content below the collapsed bar
                        val contentHeight = with(density) {
                            it.size.height.toDp()
                        }
                        // Example: if the content measures 300 dp, expandedHeight becomes
                        // containerHeight + 300 dp. The write happens during layout and causes a
                        // recomposition with the new height. It only runs while the expanded
                        // content is visible, so collapsing keeps the last measured value.
                        toolbarHeight.value = TopAppBarSmallTokens.containerHeight + contentHeight
                    },
                    ""
                )
                // Argument order matters here because the parameters are positional: title, play
                // button resource, achievements flag, buttons, achievement data, handler,
                // modifier.
                renderAchievementsSection(
                    currentTitle,
                    playGameButtonRes,
                    showAchievements,
                    buttons,
                    achievementData,
                    handler,
                    renderModifier
                )

            }
        },
        navigationIcon = {
            ProfileIcon(
                profile = flow,
                onProfileClick = onProfileClick,
                modifier = TestTagModifier.testTag(
                    Modifier,
                    ""
                )
            )
        },
        actions = {
            AnimatedVisibility(
                isCollapsed.value.not(),
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        durationMillis = 150
                    })
            ) {
                // Filling the action slot lets the image be aligned to its end edge instead of
                // sitting at the slot's start.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Fixed at 70 by 30 dp, and ContentScale.Fit keeps the whole image inside that
                    // box without cropping. The content description is empty.
                    AsyncImage(
                        model = title.orEmpty(),
                        contentDescription = "",
                        modifier = TestTagModifier.testTag(
                            Modifier
                                .padding(horizontal = 8.dp)
                                .align(Alignment.CenterEnd)
                                .size(70.dp, 30.dp),
                            ""
                        ),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            AnimatedVisibility(
                isCollapsed.value,
                enter = fadeIn(),
                exit = fadeOut(
                    animationSpec = keyframes {
                        durationMillis = 150
                    })
            ) {
                // This is the inverse of the expanded condition, so normally only one of the two
                // action blocks is shown. While one fades in and the other fades out, both can be
                // visible briefly.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Only the text resource and the handler are passed, so the collapsed control
                    // has no access to the game's buttons or title.
                    ContinuePlayingCollapsed(
                        playTextRes,
                        handler,
                        modifier = TestTagModifier.testTag(
                            Modifier,
                            ""
                        )
                    )
                }
            }
        },
        onCreateGamesClicked = {},
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        expandedHeight = toolbarHeight.value,
        colors = TopAppBarDefaults.largeTopAppBarColors(
            scrolledContainerColor = applyTonalElevation(
                colorScheme = MaterialTheme.colorScheme,
                surfaceColor = ThemeColors.resolveColor(
                    color = Token.Color.Surface
                ),
                elevation = TopAppBarSmallTokens.onScrollContainerElevation
            ),
            actionIconContentColor = ThemeColors.resolveColor(
                theme = ThemeComposition.ThemeLocal.current,
                color = Token.Color.Surface
            ),
        ),
        scrollBehavior = behavior
    )
}

/**
 * Cyan backdrop behind a black-backed toolbar makes the bar's bounds visible in the preview.
 */
@Preview
@Composable
fun DiscoveryToolbarPortraitPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        // Every input is a constant flow, so the preview shows a single static state with an empty
        // game and no title image.
        DiscoveryToolbarPortrait(
            flow = MutableStateFlow(
                UserProfileImpl(
                    AppConfigs.buildConfig()
                )
            ),
            currentGameFlow = MutableStateFlow(
                CurrentGame(
                    ""
                )
            ),
            titleFlow = MutableStateFlow(null),
            playGameButtonRes = R.string.g2g_discovery_play_game_button,
            playTextRes = R.string.g2g_discovery_play,
            behavior = TopAppBarDefaults
                .exitUntilCollapsedScrollBehavior(
                rememberTopAppBarState()
            , canScroll = remember { true }),
            showAchievements = false,
            achievementData = liveData {
                // The LiveData emits once; with showAchievements false the count may not be
                // displayed at all.
                emit(AchievementCount(2, 10))
            },
            onProfileClick = {},
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * Strictly greater than 0.9, so a fraction of exactly 0.9 still counts as expanded while 0.95
 * counts as collapsed. Both the expanded and collapsed content switch on this one threshold.
 */
fun isToolbarCollapsed(behavior: TopAppBarScrollBehavior): Boolean {
    return behavior.state.collapsedFraction > 0.9
}
