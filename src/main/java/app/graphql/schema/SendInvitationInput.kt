package app.graphql.schema

/** Input for sending a friendship invitation. */
public class SendInvitationInput(
  /** Id of the player that will receive the invitation. */
  public val receiverId: String,
) {
  /**
   * Equality rests on receiverId alone, matching hashCode, which hashes only that field.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendInvitationInput) return false

    if (receiverId != other.receiverId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Starting from 0, this equals receiverId.hashCode().
    result = 31 * result + receiverId.hashCode()
    return result
  }

  public override fun toString(): String =
      "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
}
