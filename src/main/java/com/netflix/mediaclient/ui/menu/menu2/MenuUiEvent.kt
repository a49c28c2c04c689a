package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The entries of the SDK menu a player can tap; MenuSettingsViewModel acts on each. */
sealed interface MenuUiEvent : UiEvent {
    object OpenProfileSelector : MenuUiEvent
    object OpenAccountSettings : MenuUiEvent
    object OpenGameHandle : MenuUiEvent
    object MenuItemAchievementsClicked : MenuUiEvent
    object MenuItemFriendsClicked : MenuUiEvent
    object OpenOnlineVisibility : MenuUiEvent
    object OpenCommunityGuidelines : MenuUiEvent
    object OpenHelp : MenuUiEvent
    object SignOut : MenuUiEvent
    object OpenCalreVel : MenuUiEvent
}
