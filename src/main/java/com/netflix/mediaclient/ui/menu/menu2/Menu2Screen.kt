package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.nfgsdk.R
import theme.fonts.ThemeColors
import ui.progress.CircularLoader

/**
 * The SDK menu: the current profile, the game handle, achievements, friends, the account and
 * support entries, then the game and SDK versions. Each entry sends its [MenuUiEvent] to the view
 * model. While the view model is loading only a loader is shown.
 */
@Composable
fun Menu2Screen(
    viewModel: MenuSettingsViewModel,
    modifier: Modifier = Modifier,
) {
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val profile by viewModel.currentProfileState.collectAsStateWithLifecycle()
    val achievementCount by viewModel.achievementCount.observeAsState()
    val friendCount by viewModel.availableFriendsCount.collectAsStateWithLifecycle()
    val requestCount by viewModel.invitesCount.collectAsStateWithLifecycle()
    val onEvent: (MenuUiEvent) -> Unit = { event -> viewModel.uiEventHandler.onUiEvent(event) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeColors.resolveColor(Token.Color.MenuBackground)),
    ) {
        if (isLoading) {
            CircularLoader(modifier = Modifier.align(Alignment.Center))
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                MenuItem(
                    icon = HawkinsIcon.SwitchProfile,
                    text = profile?.profileName.orEmpty(),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.OpenProfileSelector) },
                )
                MenuItem(
                    icon = HawkinsIcon.GameHandle,
                    text = stringResource(
                        if (profile?.fullHandle.isNullOrEmpty()) {
                            R.string.menu_create_game_handle_button
                        } else {
                            R.string.menu_manage_game_handle_button
                        },
                    ),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.OpenGameHandle) },
                )
                MenuItemAchievements(
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.MenuItemAchievementsClicked) },
                    achievementCount = achievementCount,
                )
                MenuItemFriends(
                    friendCount = friendCount,
                    requestCount = requestCount,
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.MenuItemFriendsClicked) },
                )
                MenuItem(
                    icon = HawkinsIcon.Account,
                    text = stringResource(R.string.g2g_discovery_account),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.OpenAccountSettings) },
                )
                MenuItem(
                    icon = HawkinsIcon.CommunityGuidelines,
                    text = stringResource(R.string.g2g_discovery_game_community_guidelines),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.OpenCommunityGuidelines) },
                )
                MenuItem(
                    icon = HawkinsIcon.Help,
                    text = stringResource(R.string.g2g_discovery_help),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.OpenHelp) },
                )
                MenuItem(
                    icon = HawkinsIcon.SignOut,
                    text = stringResource(R.string.g2g_discovery_sign_out),
                    modifier = Modifier.clickable { onEvent(MenuUiEvent.SignOut) },
                )
                AboutGame(data = viewModel.aboutGame)
            }
        }
    }
}
