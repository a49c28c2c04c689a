/*
 * Action event for dismissing the block confirmation sheet, optionally carrying a follow-up event.
 */
package app.social.event

data class OnBlockConfirmationBottomSheetDismiss(
    val endOfFlow: Boolean,
    val uiEventAfterDismiss: ActionEvent? = null
) : ActionEvent
