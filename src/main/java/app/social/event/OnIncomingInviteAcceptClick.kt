/*
 * Action event carrying the id of the player whose incoming invite is accepted.
 */
package app.social.event

data class OnIncomingInviteAcceptClick(val playerId: String) : ActionEvent
