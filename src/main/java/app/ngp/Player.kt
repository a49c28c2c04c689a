/*
 * Pairs a __typename with its PlayerFields fragment data, with value equality and hashing over
 * both fields.
 */
package app.ngp

import app.model3.PlayerFields

class Player(
  val typename: String,
  val playerFields: PlayerFields,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Player) return false
    if (typename != other.typename) return false
    if (playerFields != other.playerFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 31 * typename hash + fields hash, built from the same two fields that equals
    // compares.
    var result = typename.hashCode()
    result = 31 * result + playerFields.hashCode()
    return result
  }

  override fun toString(): String = "Player(__typename=$typename, playerFields=$playerFields)"
}
