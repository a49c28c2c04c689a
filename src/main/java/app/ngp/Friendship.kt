/*
 * Links a friend's player data with a creation time of unrestricted type.
 */
package app.ngp

data class Friendship(
  val createdAt: Any,
  val player: PlayerData,
)
