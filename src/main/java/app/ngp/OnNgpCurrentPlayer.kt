/*
 * Holds a player id and that player's friendship recommendations, compared by value. Lists are
 * equal only when they hold equal recommendations in the same order.
 */
package app.ngp

class OnNgpCurrentPlayer(
  val id: String,
  val friendshipRecommendations: List<FriendshipRecommendation>
) {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is OnNgpCurrentPlayer) {
        false
      } else if (id != other.id) {
        false
      } else if (friendshipRecommendations != other.friendshipRecommendations) {
        false
      } else {
        true
      }

  /**
   * The hash is 31 times the id's hash plus the list's hash, which uses the same two fields that
   * equals compares.
   */
  override fun hashCode(): Int = 31 * id.hashCode() + friendshipRecommendations.hashCode()
  override fun toString(): String = "OnNGPCurrentPlayer(id=$id, friendshipRecommendations=$friendshipRecommendations)"
}
