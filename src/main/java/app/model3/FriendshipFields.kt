/*
 * Holds the data of a fragment that selects a single friendship, with equality, hash and text all
 * derived from that one field.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class FriendshipFields(
  @JvmField
  val friendship: Friendship,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FriendshipFields) return false
    if (friendship != other.friendship) return false
    return true
  }

  /**
   * Delegates to friendship's hash so it agrees with equals, which compares only that field.
   */
  override fun hashCode(): Int = friendship.hashCode()

  override fun toString(): String {
    val result = StringBuilder("FriendshipFields(")
    result.append("friendship=")
    result.append(friendship)
    result.append(')')
    return result.toString()
  }
}
