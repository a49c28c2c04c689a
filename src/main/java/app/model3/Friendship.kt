/*
 * Single-field value that wraps a FriendshipStatus. Equality, hashCode and the string form all
 * depend only on that status, so two instances with the same status are interchangeable.
 */
package app.model3

import app.graphql.schema.FriendshipStatus

public final class Friendship {
  public val status: FriendshipStatus

  public constructor(status: FriendshipStatus) {
    this.status = status
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Friendship) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int = status.hashCode()

  public override fun toString(): String = "Friendship(status=${status})"
}
