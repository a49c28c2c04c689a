/*
 * Renders the portrait profile-gate screen as a Scaffold with a collapsing profile toolbar above a
 * body that shows either an error notice or the discovery page. DiscoveryProfileGatePortrait
 * collects the view-state flow in a lifecycle-aware way and builds an exit-until-collapsed scroll
 * behavior. The same behavior is passed to the toolbar, and its nested-scroll connection goes on
 * the Scaffold, so scrolling the body collapses the toolbar. DiscoveryProfileGateContent chooses
 * between error and page from each state value, and a bottom menu overlays the body while a local
 * flag is set.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData

import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.testTag

import config.AppConfigs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun DiscoveryProfileGatePortrait(
    viewStateFlow: StateFlow<DiscoveryViewState>,
    profileFlow: StateFlow<UserProfile?>,
    menuAbout: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    val viewState = viewStateFlow.collectAsStateWithLifecycle()
    val appBarState = rememberTopAppBarState()
    val canScroll = remember { true }
    // Keyed on the sections list, so it is recomputed only when that value changes. The bar counts
    // as hidden while sections are null or empty, for example before any data arrives.
    val isAppBarHidden = remember(viewState.value.data?.sections) { viewState.value.data?.sections.isNullOrEmpty() }
    // Toolbar and Scaffold must share this one behavior instance so scroll deltas consumed through
    // nestedScrollConnection move the same appBarState the toolbar reads.
    val appbarBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = appBarState,
        canScroll = canScroll,
        isAppBarHidden = isAppBarHidden
    )
    // Starts false. BottomMenu is composed only while it is true, and the menu's onDismiss sets it
    // back to false.
    val showBottomMenu = remember { mutableStateOf(false) }
    Box(modifier.testTag(rootTag)) {
        Scaffold(
            topBar = {
                ProfileGateToolbar(
                    user = profileFlow,
                    handler = eventHandler,
                    scrollBehavior = appbarBehavior,
                    modifier = Modifier.testTag(toolbarTag)
                )
            },
            containerColor = Color.Transparent,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(appbarBehavior.nestedScrollConnection)
        ) { contentPadding ->
            DiscoveryProfileGateContent(
                viewState.value, contentPadding, eventHandler, Modifier.testTag(contentTag)
            )
            if (showBottomMenu.value) {
                // onDismiss is wrapped in remember so BottomMenu receives the same lambda instance
                // on every recomposition.
                BottomMenu(
                    userProfileFlow = profileFlow,
                    eventHandler = eventHandler,
                    aboutGame = menuAbout,
                    onDismiss = remember { { showBottomMenu.value = false } },
                    modifier = Modifier.testTag(bottomMenuTag)
                )
            }
        }
    }
}

@Composable
fun BoxScope.DiscoveryProfileGateContent(
    viewState: DiscoveryViewState,
    paddingValues: PaddingValues,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The notice replaces the page only when loading failed and there is no data at all. A failure
    // that still has earlier data keeps showing the page.
    if (viewState.pageLoadingState == LoadingState.ERROR
        && viewState.data == null
    ) {
        // Bottom arrangement inside a full-size column pins the notice to the bottom of the
        // screen.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            ErrorNoticePortrait(modifier.testTag(errorNoticeTag))
        }
    } else {
        // The outer top padding is reduced by 70dp and the page adds 70dp of inner content padding
        // back. With a 120dp toolbar the outer padding is 50dp, so items still start at 120dp but
        // can scroll under the bar's last 70dp. With a 50dp toolbar the clamp gives 0dp, so items
        // start at 70dp.
        DiscoveryDeppPage(
            viewState, eventHandler, Modifier
                .padding(
                    start = 0.dp,
                    top = (paddingValues.calculateTopPadding() - 70.dp).coerceAtLeast(0.dp),
                    end = 0.dp,
                    bottom = paddingValues.calculateBottomPadding()
                )
                .matchParentSize()
                .testTag(contentPageTag),
            contentPadding = PaddingValues(top = 70.dp),
        )
    }
}

@Composable
@Preview
fun DiscoveryProfileGatePortraitPreview() {
    // A cyan backdrop under the black root modifier shows the screen's bounds against the preview
    // area.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        // Fakes stand in for the handler and menu data. The profile is built from the build
        // config, and the remembered liveData block emits the fake about-game value once when
        // observed.
        DiscoveryProfileGatePortrait(
            viewStateFlow = MutableStateFlow(DiscoveryViewState()),
            profileFlow = MutableStateFlow(UserProfileImpl(AppConfigs.buildConfig())),
            menuAbout = liveData(block = remember<suspend LiveDataScope<MenuAboutGame>.() -> Unit> {
                { emit(fakeMenuABoutGame) }
            }),
            eventHandler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black),
        )
    }
}

/**
 * Test tags for the root box, error notice, page, toolbar, Scaffold body and bottom menu, each
 * computed once through decodeString when the file's top-level values are first initialized.
 */
private val rootTag = decodeString("")
private val errorNoticeTag = decodeString("")
private val contentPageTag = decodeString("")
private val toolbarTag = decodeString("")
private val contentTag = decodeString("")
private val bottomMenuTag = decodeString("")
