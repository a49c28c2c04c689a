/*
 * Action event carrying the id of the player to unblock.
 */
package app.social.event

data class OnUnblockPlayerClick(val playerId: String) : ActionEvent
