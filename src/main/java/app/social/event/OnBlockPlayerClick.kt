package app.social.event

import app.model.SocialPlayer

/** The block entry of a player's action menu was tapped. */
data class OnBlockPlayerClick(val player: SocialPlayer) : ActionEvent
