/*
 * Holds a remove-friend result as a __typename string plus three nullable outcome objects:
 * success, friendship not found, and a remove-friend error.
 */
package app.ngp

public data class NgpFriendshipRemoveFriend(
  public val __typename: String,
  public val onNGPFriendship_RemoveFriendSuccess: RemoveFriendSuccess?,
  public val onNGPFriendship_FriendshipNotFoundError: FriendshipNotFoundError?,
  public val onNGPFriendship_RemoveFriendError: NgpRemoveFriendError?,
) {
  /**
   * Prints all four fields, nulls included, under the label NgpFriendship_removeFriend instead of
   * the class name.
   */
  public override fun toString(): String = "NgpFriendship_removeFriend(__typename=" + __typename +
      ", onNGPFriendship_RemoveFriendSuccess=" + onNGPFriendship_RemoveFriendSuccess +
      ", onNGPFriendship_FriendshipNotFoundError=" + onNGPFriendship_FriendshipNotFoundError +
      ", onNGPFriendship_RemoveFriendError=" + onNGPFriendship_RemoveFriendError + ")"
}
