/*
 * Action event for dismissing the player sheet, flagging whether the flow has ended.
 */
package app.social.event

data class OnSocialsPlayerBottomSheetDismiss(val endOfFlow: Boolean) : ActionEvent
