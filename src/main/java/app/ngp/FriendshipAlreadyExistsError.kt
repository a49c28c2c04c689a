/*
 * Error branch for an existing friendship, with an optional description.
 */
package app.ngp

public data class FriendshipAlreadyExistsError(
  public val description: String?,
) {
  override fun toString(): String = "OnNGPFriendship_FriendshipAlreadyExistsError(description=$description)"
}
