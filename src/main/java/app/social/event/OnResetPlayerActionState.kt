/*
 * Action event that resets one player's state for a single social action type.
 */
package app.social.event

import social.db.SocialActionType

data class OnResetPlayerActionState(
    val playerId: String,
    val socialAction: SocialActionType
) : ActionEvent
