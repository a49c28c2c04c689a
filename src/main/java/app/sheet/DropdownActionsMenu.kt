package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.icons.icon
import app.social.event.ActionEvent
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isActionEnabled
import app.social.sheet.SocialBottomSheetDropdownAction
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import social.db.SocialActionType

/** A button that opens the menu of [items]; it is disabled while an action is loading. */
@Composable
fun DropdownActionsMenu(
    modifier: Modifier,
    actionStates: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    items: List<SocialBottomSheetDropdownAction>,
    uiEventHandler: UiEventHandler,
    onDismissClicked: (produceLink: Boolean, actionEvent: ActionEvent?) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton(onClick = { expanded.value = true }, enabled = actionStates.isActionEnabled()) {
            icon(icon = HawkinsIcon.HeaderAction, description = null)
        }
        OptionMenuContent(expanded, items, onDismissClicked, uiEventHandler).renderOptionMenu()
    }
}
