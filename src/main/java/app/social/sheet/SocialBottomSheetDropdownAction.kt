package app.social.sheet

import app.social.event.ActionEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import social.db.SocialActionType

/**
 * An item in a social bottom sheet dropdown
 *
 * @param [socialAction], the [SocialActionType] of the item
 * @param [text], item text
 * @param [icon], item leading icon
 * @param [socialsListUiEventOnClicked], the event sent when the item is clicked
 * @param [dismissBottomSheetOnClicked], whether to hide the bottom sheet on clicked
 * @param [endOfFlowAfterDismiss], whether to end the current flow after the bottom sheet is hidden
 */
data class SocialBottomSheetDropdownAction(
    val socialAction: SocialActionType,
    val text: String,
    val icon: HawkinsIcon,
    val socialsListUiEventOnClicked: ActionEvent,
    val dismissBottomSheetOnClicked: Boolean,
    val endOfFlowAfterDismiss: Boolean,
)
