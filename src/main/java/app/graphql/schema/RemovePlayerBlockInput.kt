package app.graphql.schema

/** Input for removing a player block. */
public class RemovePlayerBlockInput(
  /** Id of the player to unblock. */
  public val playerId: String,
) {
  /**
   * Equality rests on playerId alone, matching hashCode, which hashes only that field.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovePlayerBlockInput) return false

    if (playerId != other.playerId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Starting from 0, this equals playerId.hashCode().
    result = 31 * result + playerId.hashCode()
    return result
  }

  public override fun toString(): String =
      "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
}
