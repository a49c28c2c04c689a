/*
 * Builds the Compose sheet that asks the user to confirm blocking a player. renderBlockDialog
 * draws only when the loading result isn't Hidden. It makes a header from the player's handle and
 * gets button state from buildBlockDialogState, then hands both, with a content lambda, to
 * renderPlayerFlow. The content shows the education cards side by side on wide screens and stacked
 * on narrow ones. Button state and the content's dismiss effect both read the BLOCK entry of the
 * same action map, so that map moves the sheet from idle through pending.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import app.model.SocialPlayer
import app.model4.EyeIcon
import app.model4.ProfilesIcon
import app.model4.ShieldCheckmarkIcon
import app.social.event.ActionEvent
import app.social.event.OnBlockPlayerConfirmedClick
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.testTag
import dialog.BlockDialogButton
import dialog.CancelDialogButton
import kotlinx.collections.immutable.ImmutableMap
import app.social.loading.FailureState
import app.social.loading.BottomSheetStateDefaults as Hidden
import app.social.IdleState
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.loadingResultFor
import sheet.HawkinsSheetHeader as SheetHeader
import sheet.TextAlignment
import social.db.SocialActionType
import ui.theme.TextStyleToken
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

/**
 * Both layouts read this one list in order, so its size of three sets how many columns or rows
 * appear.
 */
public val educationCards: List<EducationCardData> = listOf(
    EducationCardData(ProfilesIcon, "They’ll be unfriended and won’t be able to contact you."),
    EducationCardData(EyeIcon, "They won’t be able to see your online status."),
    EducationCardData(ShieldCheckmarkIcon, _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8692))
)

/**
 * Returns null unless the player load is PendingState. With the BLOCK action idle or failed, Block
 * is enabled and not loading. When BLOCK is pending, Block shows loading and is disabled, and
 * Cancel is disabled too. Any other BLOCK state disables Block but leaves Cancel enabled.
 */
public fun buildBlockDialogState(loadingResult: SocialPlayerLoadingResult, actionMap: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?, uiEventHandler: UiEventHandler, onDismissClicked: (Boolean, ActionEvent?) -> Unit): BlockDialogState? {
    if (loadingResult !is PendingState) {
        return null
    } else {
        val socialPlayer = loadingResult.socialPlayer as SocialPlayer
        val loading = loadingResultFor(actionMap, SocialActionType.BLOCK)
        val buttonEnabled = loading == IdleState || loading is FailureState
        val isLoading = loading is PendingState
        // The lambdas run only when tapped: Block sends the confirm event for the player captured
        // here, and Cancel dismisses.
        val blockButton = BlockDialogButton("Block", false, {
            onBlockClicked(uiEventHandler, socialPlayer)
        })
        val cancelButton = CancelDialogButton("Cancel", {
            onCancelClicked(onDismissClicked)
        })
        return BlockDialogState(
            primaryButton = blockButton,
            isPrimaryEnabled = buttonEnabled,
            isPrimaryLoading = isLoading,
            secondaryButton = cancelButton,
            isSecondaryEnabled = !isLoading
        )
    }
}

/**
 * Sends only the player's id. The sheet sees progress only through the BLOCK entry of the action
 * map that comes back into these functions.
 */
public fun onBlockClicked(uiEventHandler: UiEventHandler, socialPlayer: SocialPlayer) {
    uiEventHandler.onUiEvent(OnBlockPlayerConfirmedClick(socialPlayer.id))
}

public fun onCancelClicked(onDismissClicked: (Boolean, ActionEvent?) -> Unit) {
    // Cancel reports true with no follow-up event.
    onDismissClicked.invoke(true, null)
}

@Composable
public fun renderBlockDialog(loadingResult: SocialPlayerLoadingResult, uiEventHandler: UiEventHandler, actionMap: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?, modifier: Modifier = Modifier, dismissible: Boolean = true, onDismissClicked: (Boolean, ActionEvent?) -> Unit) {
    // Only Hidden draws nothing. Every other state, including failures, still reaches
    // renderPlayerFlow, with header and dialog state null unless the load is pending.
    if (loadingResult != Hidden) {
        val typedTestTag = testTag(modifier, _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(8695))
        // The title names the player's handle when one is known
        val header = if (loadingResult is PendingState) {
            // A non-null handle is appended to a prefix string, and a null handle falls back to a
            // separate fixed string.
            SheetHeader(
                (loadingResult.socialPlayer as SocialPlayer).handle
                    ?.let { u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(8700) + it }
                    ?: _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(8701),
                TextAlignment.Start
            )
        } else {
            null
        }
        // Reuses the same pending check as the header, so header and buttons are both present or
        // both null.
        val dialogState = buildBlockDialogState(loadingResult, actionMap, uiEventHandler, onDismissClicked)
        // The content lambda gets the flow's BoxWithConstraintsScope as its receiver, and passes
        // it on as this so the available width can pick the layout.
        renderPlayerFlow(
            loadingResult,
            typedTestTag,
            header,
            dialogState,
            onDismissClicked,
            dismissible,
            { socialPlayer: SocialPlayer ->
                renderSocialPlayerContent(this, actionMap, socialPlayer, uiEventHandler, onDismissClicked)
            }
        )
    }
}

@Composable
public fun renderSocialPlayerContent(boxScope: BoxWithConstraintsScope, actionMap: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?, socialPlayer: SocialPlayer, uiEventHandler: UiEventHandler, onDismissClicked: (Boolean, ActionEvent?) -> Unit) {
    // The same BLOCK lookup that disables the buttons also starts the dismissal here.
    val loading = loadingResultFor(actionMap, SocialActionType.BLOCK)
    if (loading is PendingState) {
        // Keyed on Unit, the effect launches once when this branch enters composition and isn't
        // relaunched on recomposition while BLOCK stays pending. It reports false, unlike Cancel's
        // true.
        LaunchedEffect(Unit) { onDismissClicked(false, null) }
    }
    // Above the threshold the cards get a row, and below it a column.
    if (boxScope.overWidthThreshold()) {
        renderEducationList()
    } else {
        renderEducationListStart()
    }
}

// Wide layout: the cards stand side by side
@Composable
public fun renderEducationList() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (educationCardData in educationCards) {
                // weight comes from the Row scope. The two 6dp gaps are taken first, and the
                // remaining width is split equally among the three cards, whatever their text
                // length.
                renderEducationCardColumn(educationCardData, Modifier.weight(1f))
            }
        }
        // This gap is 18dp, while the stacked layout uses 12dp before the same footer line.
        Spacer(Modifier.height(18.dp))
        renderThemedText(
            "They won’t be notified that you blocked them.",
            color = Token.Color.j2_2.e,
            style = TextStyleToken.BodyTextStyle2
        )
    }
}

// Narrow layout: the cards are stacked
@Composable
public fun renderEducationListStart() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (educationCardData in educationCards) {
                // fillMaxWidth makes every stacked card span the column, so the icons line up at
                // the start.
                renderEducationCardRow(educationCardData, Modifier.fillMaxWidth())
            }
        }
        Spacer(Modifier.height(12.dp))
        renderThemedText(
            "They won’t be notified that you blocked them.",
            color = Token.Color.j2_2.e,
            style = TextStyleToken.BodyTextStyle2
        )
    }
}

/**
 * Stacks the icon over centered text. The icon has a null content description, so accessibility
 * services don't announce it apart from the text.
 */
@Composable
public fun renderEducationCardColumn(educationCardData: EducationCardData, modifier: Modifier = Modifier) {
    Column(
        modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(educationCardData.icon.resourceId),
            null
        )
        Spacer(Modifier.height(10.dp))
        renderThemedText(
            educationCardData.text,
            style = TextStyleToken.BodyTextStyle,
            align = TextAlign.Center
        )
    }
}

/**
 * Puts the icon to the left of start-aligned text, centered vertically, so multi-line text keeps
 * the icon at its middle. The icon has a null content description as in the column card.
 */
@Composable
public fun renderEducationCardRow(educationCardData: EducationCardData, modifier: Modifier = Modifier) {
    Row(
        modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(educationCardData.icon.resourceId),
            null
        )
        Spacer(Modifier.width(10.dp))
        renderThemedText(
            educationCardData.text,
            style = TextStyleToken.BodyTextStyle,
            align = TextAlign.Start
        )
    }
}
