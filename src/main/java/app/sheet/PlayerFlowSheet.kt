package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons.icon
import app.layout.renderThemedText
import app.model.SocialPlayer
import app.model4.BaseDescriptor
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R
import dialog.BlockDialogButton
import dialog.DialogButton
import sheet.HawkinsSheetHeader
import sheet.TextAlignment
import ui.theme.TextStyleToken

/** The buttons under a player sheet and the state of each. */
class BlockDialogState(
    val primaryButton: DialogButton? = null,
    val isPrimaryEnabled: Boolean = true,
    val isPrimaryLoading: Boolean = false,
    val isPrimaryHidden: Boolean = (primaryButton as? BlockDialogButton)?.hidden ?: false,
    val secondaryButton: DialogButton? = null,
    val isSecondaryEnabled: Boolean = true,
    val isSecondaryLoading: Boolean = false,
    val isSecondaryHidden: Boolean = false,
)

/** One card of the block education: its icon and text. */
class EducationCardData(val icon: BaseDescriptor, val text: String)

/** Side by side on wide sheets, stacked on narrow ones. */
@Composable
fun BoxWithConstraintsScope.ConstrainedActions(actions: BlockDialogState, enabled: Boolean) {
    if (overWidthThreshold()) {
        ActionsRow(actions, enabled, Modifier.fillMaxWidth())
    } else {
        ActionsColumn(actions, enabled, Modifier.fillMaxWidth())
    }
}

/**
 * A player sheet: the header (with a close button when [dismissible]), then [content] once the
 * player is loaded or a loading indicator until then, then the buttons of [dialogState].
 * Closing reports true with no follow-up event.
 */
@Composable
fun renderPlayerFlow(
    loadingResult: SocialPlayerLoadingResult,
    modifier: Modifier,
    header: HawkinsSheetHeader?,
    dialogState: BlockDialogState?,
    onDismissClicked: (Boolean, Nothing?) -> Unit,
    dismissible: Boolean,
    content: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (header != null) {
                renderThemedText(
                    text = header.text,
                    modifier = Modifier.weight(1f),
                    style = TextStyleToken.Title,
                    align = when (header.textAlignment) {
                        TextAlignment.Start -> TextAlign.Start
                        TextAlignment.Center -> TextAlign.Center
                    },
                )
            }
            if (dismissible) {
                IconButton(onClick = { onDismissClicked(true, null) }) {
                    icon(icon = HawkinsIcon.Close, description = stringResource(R.string.accessibility_close_button))
                }
            }
        }
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            if (loadingResult is PendingState) {
                content(loadingResult.socialPlayer as SocialPlayer)
            } else {
                CloseButtonSheetContent.renderCloseButton(this)
            }
        }
        dialogState?.let { ActionsAdaptive(it, enabled = true, modifier = Modifier.fillMaxWidth()) }
    }
}
