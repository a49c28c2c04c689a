/*
 * Renders a bottom-sheet menu of profile and support actions. BottomMenu collects the user
 * profile, picks the label for the game handle button, and shows Content inside an expanded
 * BottomSheetDialog. BottomMenuPreview shows the same Content on a cyan backdrop with a fake event
 * handler and fake about-game data. Content lays out two headed sections of full-width buttons,
 * then an about-game block, with a close button overlaid at the top end. Each of the six menu
 * buttons first sends one Event to the handler and then calls the dismiss callback, so choosing
 * any item also closes the sheet.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R

import app.button.ButtonSize
import app.button.ActionButtonType
import app.button.RoundIconButton
import app.layout.renderStyledText
import theme.fonts.ThemeColors
import theme.fonts.LocalHawkinsTheme as ThemeLocal
import ui.theme.TextStyleToken

import kotlinx.coroutines.flow.StateFlow

@Composable
fun BottomMenu(
    userProfileFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting with the lifecycle makes this composable recompose whenever the profile flow
    // emits, which recomputes the handle label below.
    val profileState = userProfileFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // This colour is used only for the navigation bar behind the sheet.
    val scrim = ThemeColors.resolveColor(
        Token.Color.NavigationBarBackground,
    )
    // A null profile or a null or empty fullHandle selects the create label, and any non-empty
    // handle selects the manage label. The text is read through the Context on every composition
    // rather than through stringResource.
    val currentHandleText =
        context.getString(
            if (profileState.value?.fullHandle.isNullOrEmpty()) {
                R.string.menu_create_game_handle_button
            } else {
                R.string.menu_manage_game_handle_button
            },
        )
    // The properties are built once and kept across recompositions because remember has no keys.
    // The sheet opens in the Expanded state, and the navigation bar keeps the scrim colour
    // captured on first composition.
    val dialogProperties =
        remember {
            BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(color = scrim),
                behaviorProperties =
                    BottomSheetBehaviorProperties(
                        state = BottomSheetBehaviorProperties.State.Expanded,
                    ),
            )
        }

    // A dismiss request from the dialog and every button tap inside Content both go to the same
    // onDismiss callback.
    BottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = dialogProperties,
    ) {
        // The caller's modifier is applied only to the outer Card, not to the dialog.
        Content(
            modifier = modifier,
            currentHandleText = currentHandleText,
            eventHandler = eventHandler,
            onClick = onDismiss,
            aboutGame = aboutGame,
        )
    }
}

@Composable
fun BottomMenuPreview() {
    // The cyan fill makes the sheet's rounded top corners and its background visible in the
    // preview.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Cyan),
    ) {
        // The fake handler and the no-op onClick mean that taps in the preview neither trigger
        // navigation nor dismiss anything.
        val eventHandler = FakeDiscoveryMenuFragmentEventHandler
        val previewAboutGame = liveData<MenuAboutGame> { fakeMenuABoutGame }

        Content(
            modifier = Modifier,
            currentHandleText = previewHandleText,
            eventHandler = eventHandler,
            onClick = { },
            aboutGame = previewAboutGame,
        )
    }
}

/**
 * Builds the sheet body. It is shared by the real dialog and the preview, so layout or test-tag
 * changes here affect both.
 */
@Composable
private fun Content(
    modifier: Modifier,
    currentHandleText: String,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    onClick: () -> Unit,
    aboutGame: LiveData<MenuAboutGame>,
) {
    // With two arguments, only the top-start and top-end corners are rounded by 16dp and the
    // bottom corners stay square, which suits a sheet attached to the screen's bottom edge.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp, 16.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = ThemeColors.resolveColor(Token.Color.SheetBackground),
            ),
    ) {
        // The box scope lets the close button be aligned to TopEnd over the scrolling column. The
        // same background is repeated here so the box is filled across the full width.
        BoxWithConstraints(
            modifier =
                Modifier
                    .background(
                        color = ThemeColors.resolveColor(Token.Color.SheetBackground),
                    ).fillMaxWidth(),
        ) {
            // Scrolling is applied before padding, so the 16dp inset scrolls with the items. This
            // keeps all buttons reachable when the sheet is taller than the window.
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            vertical = 16.dp,
                            horizontal = 16.dp,
                        ).testTag(contentModifierTag),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Marking the title as a heading lets accessibility services jump between the two
                // section titles.
                renderStyledText(
                    text = stringResource(id = R.string.g2g_discovery_profile_settings_section_title),
                    style = TextStyleToken.SectionHeading,
                    textColor = ThemeColors.resolveColor(Token.Color.SectionTitle),
                    modifier =
                        Modifier
                            .semantics(mergeDescendants = false) { heading() }
                            .padding(bottom = 16.dp)
                            .testTag(titleModifierTag),
                )

                // The event is sent before the sheet is dismissed, so the handler receives it
                // while this composable is still in the composition.
                ButtonFullForSheet(
                    leadingText = currentHandleText,
                    iconCode = HawkinsIcon.GameHandle,
                    modifier = Modifier.testTag(handleButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenGameHandle)
                        onClick.invoke()
                    },
                )

                // Switching profile follows the same pattern: send OpenProfileSelector, then
                // dismiss.
                ButtonFullForSheet(
                    leadingText = stringResource(id = R.string.g2g_discovery_switch_profile),
                    iconCode = HawkinsIcon.SwitchProfile,
                    modifier = Modifier.testTag(switchProfileButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenProfileSelector)
                        onClick.invoke()
                    },
                )

                // This title resolves its colour against the current theme from the composition
                // local, while the first title uses the single-argument overload. Its vertical
                // padding also adds space above it to separate it from the profile buttons.
                renderStyledText(
                    text = stringResource(id = R.string.g2g_discovery_support_section_title),
                    textColor =
                        ThemeColors.resolveColor(
                            color = Token.Color.SectionTitle,
                            theme = ThemeLocal.current,
                        ),
                    modifier =
                        Modifier
                            .semantics(mergeDescendants = false) { heading() }
                            .padding(vertical = 16.dp)
                            .testTag(supportModifierTag),
                    style = TextStyleToken.SectionHeading,
                )

                // The four support buttons below share the same order of steps. Each sends its own
                // Event and then closes the sheet.
                ButtonFullForSheet(
                    leadingText = stringResource(id = R.string.g2g_discovery_account),
                    iconCode = HawkinsIcon.Account,
                    modifier = Modifier.testTag(accountButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenAccountSetting)
                        onClick.invoke()
                    },
                )

                ButtonFullForSheet(
                    leadingText = stringResource(id = R.string.g2g_discovery_game_community_guidelines),
                    iconCode = HawkinsIcon.CommunityGuidelines,
                    modifier = Modifier.testTag(guidelinesButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenCommunityGuidelines)
                        onClick.invoke()
                    },
                )

                ButtonFullForSheet(
                    leadingText = stringResource(id = R.string.g2g_discovery_help),
                    iconCode = HawkinsIcon.Help,
                    modifier = Modifier.testTag(helpButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenHelp)
                        onClick.invoke()
                    },
                )

                ButtonFullForSheet(
                    leadingText = stringResource(id = R.string.g2g_discovery_sign_out),
                    iconCode = HawkinsIcon.SignOut,
                    modifier = Modifier.testTag(signOutButtonTag),
                    onClick = {
                        eventHandler.handleEvent(Event.OpenSignOut)
                        onClick.invoke()
                    },
                )

                // Adds 16dp between the sign-out button and the about-game block.
                Spacer(modifier = Modifier.height(16.dp))
                // The about-game block receives the LiveData itself, so observing it is left to
                // AboutGame.
                AboutGame(
                    data = aboutGame,
                    modifier = Modifier.testTag(aboutGameTag),
                )
            }

            // Declared after the Column, so it is drawn on top of it in the top-end corner. It
            // only dismisses and sends no event to the handler.
            RoundIconButton(
                type = ActionButtonType.Tertiary,
                size = ButtonSize.Standard,
                icon = HawkinsIcon.Close,
                contentDescription = stringResource(id = R.string.accessibility_close_button_description),
                // close action button content description
                onClick = onClick,
                modifier =
                    Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(16.dp)
                        .testTag(closeButtonTag),
            )
        }
    }
}

/**
 * These private values supply the preview label and the test tags for each element, so UI tests
 * must look up elements with these same values.
 */
private val previewHandleText = InternetState.vhY("")
private val accountButtonTag = InternetState.vhY("")
private val guidelinesButtonTag = InternetState.vhY("")
private val helpButtonTag = InternetState.vhY("")
private val signOutButtonTag = InternetState.vhY("")
private val handleButtonTag = InternetState.vhY("")
private val switchProfileButtonTag = InternetState.vhY("")
private val aboutGameTag = InternetState.vhY("")
private val closeButtonTag = InternetState.vhY("")
private val titleModifierTag = InternetState.vhY("")
private val contentModifierTag = InternetState.vhY("")
private val supportModifierTag = InternetState.vhY("")
