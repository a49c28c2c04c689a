/*
 * Pairs a player with a createdAt value typed as Any, so using it requires a cast.
 */
package app.ngp

public data class Block(
  public val createdAt: Any,
  public val player: Player,
)
