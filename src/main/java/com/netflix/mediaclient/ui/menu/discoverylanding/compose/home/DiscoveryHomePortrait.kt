package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.scaffold.ScaffoldComposable
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.OfflineNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import kotlinx.coroutines.flow.StateFlow

/**
 * Portrait discovery home screen: the collapsing toolbar with the game and its achievements above
 * the discovery page, in a transparent scaffold. Offline, or when the page failed to load and there
 * is none to show, a notice takes the page's place. The toolbar's profile icon opens the bottom
 * menu, which closes itself through its dismiss callback. [gradientColors], when given, is the
 * page's background gradient.
 */
@Composable
fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    gameState: StateFlow<CurrentGame>,
    gameLogoState: StateFlow<String?>,
    @StringRes titledTextId: Int,
    @StringRes subtitledTextId: Int,
    achievementsState: Boolean,
    achievementCount: LiveData<AchievementCount>,
    profilesState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    aboutGameState: LiveData<MenuAboutGame>,
    modifier: Modifier = Modifier,
    gradientColors: List<Color>? = null,
) {
    val internet by internetState.collectAsStateWithLifecycle()
    val viewState by discoveryViewState.collectAsStateWithLifecycle()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState(),
        canScroll = true,
        isAppBarHidden = false,
    )
    val showBottomMenu = remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxSize()) {
        ScaffoldComposable(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarPortrait(
                    flow = profilesState,
                    currentGameFlow = gameState,
                    titleFlow = gameLogoState,
                    playGameButtonRes = titledTextId,
                    playTextRes = subtitledTextId,
                    behavior = scrollBehavior,
                    showAchievements = achievementsState,
                    achievementData = achievementCount,
                    onProfileClick = { showBottomMenu.value = true },
                    handler = eventHandler,
                )
            },
            containerColor = Color.Transparent,
        ) { padding ->
            if (internet == InternetState.OFFLINE) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    OfflineNoticePortrait()
                }
            } else if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    ErrorNoticePortrait()
                }
            } else {
                DiscoveryDeppPage(
                    viewState = viewState,
                    eventHandler = eventHandler,
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(),
                    backgroundGradient = gradientColors,
                )
            }
            if (showBottomMenu.value) {
                BottomMenu(
                    userProfileFlow = profilesState,
                    eventHandler = eventHandler,
                    aboutGame = aboutGameState,
                    onDismiss = { showBottomMenu.value = false },
                )
            }
        }
    }
}
