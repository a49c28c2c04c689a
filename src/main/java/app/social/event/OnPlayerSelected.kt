package app.social.event

import app.model.SocialPlayer

/** A player picked in the social list; the action sheet follows their profile. */
data class OnPlayerSelected(val player: SocialPlayer) : ActionEvent
