/*
 * Builds the landscape discovery home screen in Compose, plus two entry points that render it with
 * fixed stub data. DiscoveryHomeLandscape collects the discovery view state and owns the scroll
 * state of the top app bar and the open or closed flag of the bottom menu. It hands the live flows
 * and LiveData down to DiscoveryHomeContentLandscape, which chooses an offline, error or split
 * layout. Every test tag and the stub game title come from file-level lateinit fields that
 * initStrings fills when the file is initialized, so these fields are set before any composable
 * reads them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.OfflineNoticeLandscape
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

import config.AppConfigs

import app.scaffold.ScaffoldComposable

import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.renderAchievementsSection

/**
 * Game title used only by the two stub-data entry points to build their CurrentGame.
 */
private lateinit var previewGameTitle: String

/**
 * Test tag of the outer Box; the tags below each mark one child composable so that UI tests can
 * find it.
 */
private lateinit var rootTestTag: String

private lateinit var toolbarTestTag: String

private lateinit var contentTestTag: String

private lateinit var bottomMenuTestTag: String

private lateinit var achievementsTestTag: String

private lateinit var offlineNoticeTestTag: String

private lateinit var errorNoticeTestTag: String

private lateinit var deppPageTestTag: String

/**
 * Top-level initializer that runs initStrings(false) while the file's properties are initialized.
 * This fills every lateinit field before the composables read it; reading one unset would throw
 * UninitializedPropertyAccessException.
 */
private val stringsInitialized: Unit = initStrings(false)

/**
 * Fills in the test tags and preview data used by this file.
 */
fun initStrings(reinit: Boolean) {
  // With reinit true, the method first runs a full pass with reinit false and then assigns every
  // field again, so both calls leave the same values.
  if (reinit) {
    initStrings(false)
  }
  // Each field is reassigned from decodeString on every pass, so the fields never stay unset once
  // this method returns.
  previewGameTitle = decodeString("")
  rootTestTag = decodeString("")
  toolbarTestTag = decodeString("")
  contentTestTag = decodeString("")
  bottomMenuTestTag = decodeString("")
  achievementsTestTag = decodeString("")
  offlineNoticeTestTag = decodeString("")
  errorNoticeTestTag = decodeString("")
  deppPageTestTag = decodeString("")
}

/**
 * Landscape discovery home screen: a toolbar and the home content inside a transparent scaffold
 * that scrolls with the pinned top app bar. The toolbar's menu action opens the bottom menu,
 * which closes itself through its dismiss callback.
 */
@Composable
public fun DiscoveryHomeLandscape(
    internetFlow: StateFlow<InternetState>,
    discoveryViewStateFlow: StateFlow<DiscoveryViewState>,
    currentGameFlow: StateFlow<CurrentGame>,
    createAccountTitle: StateFlow<String?>,
    itemIndex: Int,
    isLandscape: Boolean,
    userProfileFlow: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    menuAboutGame: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
): Unit {
  // Only the view state is collected at this level, and it is passed down as a plain value; the
  // other flows are passed on as flows and collected by the children that use them.
  val viewState by discoveryViewStateFlow.collectAsStateWithLifecycle()
  val topAppBarState = rememberTopAppBarState()
  // The pinned behavior keeps the bar in place. Its nestedScrollConnection, attached to the
  // scaffold below, feeds the content's scroll events into topAppBarState.
  val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state = topAppBarState)
  // Starts closed. remember keeps the flag across recompositions but not across recreation of the
  // composition.
  val showBottomMenu = remember {         mutableStateOf(false) }
  Box(modifier = modifier.fillMaxSize().testTag(rootTestTag                           )                           , propagateMinConstraints = false   ) {
    // Setting the scaffold's container color and background to transparent lets the background set
    // by the caller's modifier show through.
    ScaffoldComposable(modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp).background(color = Color.Transparent).nestedScroll(connection = scrollBehavior.nestedScrollConnection), topBar = {
        DiscoveryToolbarLandscape(profile = userProfileFlow, imageUrlFlow = createAccountTitle, scrollBehavior = scrollBehavior, onProfileClick = {
            showBottomMenu.value = true
          }, modifier = Modifier.testTag(toolbarTestTag                           )      )
      }, containerColor = Color.Transparent
) { padding ->
        DiscoveryHomeContentLandscape(internetStateFlow = internetFlow, viewState = viewState, currentGameFlow = currentGameFlow, achievementCount = achievementCount, itemIndex = itemIndex, modifier = Modifier.testTag(contentTestTag                           ), isLandscape=isLandscape, eventHandler = eventHandler)
        // BottomMenu is in the composition only while the flag is true. Its onDismiss sets the
        // flag back to false, which removes it; the toolbar's onProfileClick is the only code here
        // that opens it.
        if (showBottomMenu.value) {
          BottomMenu(userProfileFlow = userProfileFlow, eventHandler = eventHandler, aboutGame = menuAboutGame, onDismiss = {
              showBottomMenu.value = false
            }, modifier = Modifier.testTag(bottomMenuTestTag                           )      )
        }
      }
  }
}

/**
 * Renders the screen with fixed stub data, a fake event handler and InternetState.OFFLINE, so the
 * content always takes the offline branch.
 */
@Composable
fun DiscoveryHomeLandscapeOfflinePreview(): Unit {
  Box(modifier = Modifier.fillMaxSize().background(color = Color.Cyan)  , propagateMinConstraints = false   ) {
    DiscoveryHomeLandscape(internetFlow = MutableStateFlow(InternetState.OFFLINE), discoveryViewStateFlow = MutableStateFlow(DiscoveryViewState()), currentGameFlow = MutableStateFlow(CurrentGame(previewGameTitle)), createAccountTitle = MutableStateFlow(null), itemIndex = R.string.g2g_discovery_play_game_button, isLandscape = true, userProfileFlow = MutableStateFlow(UserProfileImpl(AppConfigs.buildConfig())), achievementCount = liveData { emit(AchievementCount(1, 10
)) }, menuAboutGame = liveData { emit(fakeMenuABoutGame) }, eventHandler = FakeDiscoveryMenuFragmentEventHandler, modifier = Modifier.background(color = Color.Black)      )
  }
}

/**
 * Same stub data as the offline version but with InternetState.ONLINE. Whether the error branch or
 * the split layout appears depends on the default values of DiscoveryViewState().
 */
@Composable
fun DiscoveryHomeLandscapePreview(): Unit {
  Box(modifier = Modifier.fillMaxSize().background(color = Color.Cyan)  , propagateMinConstraints = false   ) {
    DiscoveryHomeLandscape(internetFlow = MutableStateFlow(InternetState.ONLINE), discoveryViewStateFlow = MutableStateFlow(DiscoveryViewState()), currentGameFlow = MutableStateFlow(CurrentGame(previewGameTitle)), createAccountTitle = MutableStateFlow(null), itemIndex = R.string.g2g_discovery_play_game_button, isLandscape = true, userProfileFlow = MutableStateFlow(UserProfileImpl(AppConfigs.buildConfig())), achievementCount = liveData { emit(AchievementCount(1, 10
)) }, menuAboutGame = liveData { emit(fakeMenuABoutGame) }, eventHandler = FakeDiscoveryMenuFragmentEventHandler, modifier = Modifier.background(color = Color.Black)      )
  }
}

/**
 * Picks one of three layouts, checked in order: offline first, then a page error with no data,
 * else the split view. Offline wins even when data exists. An ERROR state whose data is not null
 * still shows the split view with that data.
 */
@Composable
fun BoxScope.DiscoveryHomeContentLandscape(
  internetStateFlow: StateFlow<InternetState>,
  viewState: DiscoveryViewState,
  currentGameFlow: StateFlow<CurrentGame>,
  achievementCount: LiveData<AchievementCount>,
  itemIndex: Int,
  isLandscape: Boolean,
  eventHandler: DiscoveryMenuFragmentEventHandler,
  modifier: Modifier = Modifier
): Unit {
  // Both flows are collected here, so a change in connectivity or current game recomposes only
  // this content and not the toolbar.
  val internetState by internetStateFlow.collectAsStateWithLifecycle()
  val currentGame by currentGameFlow.collectAsStateWithLifecycle()
  // The offline branch shows the achievements section at half the width inside
  // EmptyDeppContentScaffold, with the offline notice as its footer.
  if (internetState == InternetState.OFFLINE) {
    EmptyDeppContentScaffold(modifier = modifier, content = {
        renderAchievementsSection(gameName = currentGame.title, defaultButtonLabelRes = itemIndex, showAchievements = isLandscape, buttons = currentGame.buttons, achievementCount = achievementCount, callbacks = eventHandler, modifier = Modifier.fillMaxWidth(0.5f).testTag(achievementsTestTag                           )             )
      }
, footerContent = {
        OfflineNoticeLandscape(modifier = modifier.testTag(offlineNoticeTestTag                           )    )
      }
)
  } else if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
    // The error layout is used only when loading failed and there is no earlier data to show.
    EmptyDeppContentScaffold(modifier = modifier, content = {
        renderAchievementsSection(gameName = currentGame.title, defaultButtonLabelRes = itemIndex, showAchievements = isLandscape, buttons = currentGame.buttons, achievementCount = achievementCount, callbacks = eventHandler, modifier = Modifier.fillMaxWidth(0.5f).testTag(achievementsTestTag                           )             )
      }
, footerContent = {
        ErrorNoticeLandscape(modifier = modifier.testTag(errorNoticeTestTag                           )    )
      }
)
  } else {
    // Achievements on the left half, the discovery page on the right half
    BoxWithConstraints(modifier = modifier.fillMaxSize().padding().matchParentSize(), propagateMinConstraints = false   ) {
      // The width is computed from the constraints of BoxWithConstraints. For example, a maxWidth
      // of 800dp gives this section 400dp, aligned to the left and pushed down 56dp.
      renderAchievementsSection(gameName = currentGame.title, defaultButtonLabelRes = itemIndex, showAchievements = isLandscape, buttons = currentGame.buttons, achievementCount = achievementCount, callbacks = eventHandler, modifier = Modifier.width(0.5f * maxWidth).padding(top=56.dp).align(alignment = Alignment.CenterStart).testTag(achievementsTestTag                           )      )
      // This takes the other half, at full height, aligned to the right. The 16dp start padding
      // sits inside that half, so 800dp of width leaves 384dp for content, whose top padding is
      // 76dp. The gradient has four stops: the base color, then the overlay color at alpha 0.4,
      // 0.6 and 0.7. The last two stops resolve the overlay color against
      // ThemeComposition.ThemeLocal.current.
      DiscoveryDeppPage(viewState = viewState, eventHandler = eventHandler, modifier = Modifier.width(0.5f * maxWidth).height(maxHeight).align(alignment = Alignment.CenterEnd).padding(start=16.dp).testTag(deppPageTestTag                           ), contentPadding = PaddingValues(top=76.dp), backgroundGradient = listOf(ThemeColors.resolveColor(Token.Color.GradientBase), ThemeColors.resolveColor(Token.Color.GradientOverlay).copy(alpha = 0.4f), ThemeColors.resolveColor(ThemeComposition.ThemeLocal.current, Token.Color.GradientOverlay).copy(alpha = 0.6f), ThemeColors.resolveColor(ThemeComposition.ThemeLocal.current, Token.Color.GradientOverlay).copy(alpha = 0.7f)))
    }
  }
}
