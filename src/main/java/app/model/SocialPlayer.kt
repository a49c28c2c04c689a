/*
 * Data record of one player's identity, display details, presence app and social relationship,
 * compared by value through the data class.
 */
package app.model

import app.status.PlayerStatus
import social.db.SocialRelationship

/**
 * Only id and socialRelationship have no defaults, so every caller must supply both.
 */
data class SocialPlayer(
    val id: String,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val status: PlayerStatus = PlayerStatus.UNKNOWN,
    val socialEvidences: List<Any?> = emptyList<Any?>(),
    val socialRelationship: SocialRelationship,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null
)
