/*
 * Holds a received invitation as an untyped createdAt value and its Sender, compared and hashed on
 * both fields.
 */
package app.ngp

class FriendshipReceivedInvitation(
  val createdAt: Any,
  val sender: Sender,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FriendshipReceivedInvitation) return false
    if (createdAt != other.createdAt) return false
    if (sender != other.sender) return false
    return true
  }

  override fun hashCode(): Int {
    // createdAt is typed Any, so its equality and hash follow whatever runtime type the value
    // actually has.
    var result = createdAt.hashCode()
    result = 31 * result + sender.hashCode()
    return result
  }

  override fun toString(): String =
      "FriendshipReceivedInvitation(createdAt=$createdAt, sender=$sender)"
}
