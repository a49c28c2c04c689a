/*
 * Action event raised when a player row is clicked, identified by player id.
 */
package app.social.event

data class OnPlayerRowClick(val playerId: String) : ActionEvent
