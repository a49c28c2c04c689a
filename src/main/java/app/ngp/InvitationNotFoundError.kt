/*
 * Wraps an optional error description; toString prints it under a fixed label, while equality
 * still uses description.
 */
package app.ngp

public data class InvitationNotFoundError(
  public val description: String?,
) {
  public override fun toString(): String =
      "OnNGPFriendship_InvitationNotFoundError(description=$description)"
}
