/*
 * Action event carrying the id of the player whose block was confirmed.
 */
package app.social.event

data class OnBlockPlayerConfirmedClick(val playerId: String) : ActionEvent
