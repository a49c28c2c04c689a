/*
 * Action event carrying the id of the player to send an invite to.
 */
package app.social.event

data class OnSendInviteClick(val playerId: String) : ActionEvent
