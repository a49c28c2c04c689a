package app.ngp

import app.graphql.schema.RecommendationReason

/**
 * A friend recommendation and the reason why this friend was recommended.
 *
 * @param recommendationReason Why this player was recommended.
 * @param player The recommended player.
 */
data class FriendshipRecommendation(
  val recommendationReason: RecommendationReason,
  val player: Player2,
)
