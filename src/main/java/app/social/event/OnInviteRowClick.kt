package app.social.event

import app.model.SocialPlayer

/** A row of the invites list was clicked; the follow sheet tracks that player. */
data class OnInviteRowClick(val player: SocialPlayer) : ActionEvent
