/*
 * Action event carrying the id of the player whose incoming invite is declined.
 */
package app.social.event

data class OnIncomingInviteDeclineClick(val playerId: String) : ActionEvent
