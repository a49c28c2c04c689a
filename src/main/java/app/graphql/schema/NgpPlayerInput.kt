/*
 * Holds an optional player id and handle as a value object whose equality, hash and text form
 * compare both fields.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class NgpPlayerInput(
  playerId: Optional<String?>,
  val handle: Optional<String?>
) {
  /**
   * Stores the constructor argument unchanged under the same name.
   */
  val playerId: Optional<String?> = playerId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpPlayerInput) return false
    if (playerId != other.playerId) return false
    if (handle != other.handle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = playerId.hashCode()
    result = 31 * result + handle.hashCode()
    return result
  }

  /**
   * Labels playerId as "id" in the output.
   */
  override fun toString(): String =
    "NGPPlayerInput(id=$playerId, handle=$handle)"
}
