/*
 * Bundles a GraphQL __typename with five field groups that describe one player: player, presence,
 * friendship, social evidence and block data. It gives the bundle value semantics. equals checks
 * the six fields in declaration order and returns false at the first one that differs. hashCode
 * folds the same six fields in the same order by multiplying by 31 at each step.
 */
package app.ngp

import app.model3.BlockFields
import app.model3.FriendshipFields
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.SocialEvidenceFields

/**
 * Information about a player on NGP
 */
class OnNgpPlayer(
  val __typename: String,
  val playerFields: PlayerFields,
  val presenceFields: PresenceFields,
  val friendshipFields: FriendshipFields,
  val socialEvidenceFields: SocialEvidenceFields,
  val blockFields: BlockFields
) {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is OnNgpPlayer) {
        false
      } else if (__typename != other.__typename) {
        false
      } else if (playerFields != other.playerFields) {
        false
      } else if (presenceFields != other.presenceFields) {
        false
      } else if (friendshipFields != other.friendshipFields) {
        false
      } else if (socialEvidenceFields != other.socialEvidenceFields) {
        false
      } else if (blockFields != other.blockFields) {
        false
      } else {
        true
      }

  override fun hashCode(): Int {
    // The fold depends on order, so swapping the values of two fields generally changes the hash.
    var result: Int = __typename.hashCode()
    result = 31 * result + playerFields.hashCode()
    result = 31 * result + presenceFields.hashCode()
    result = 31 * result + friendshipFields.hashCode()
    result = 31 * result + socialEvidenceFields.hashCode()
    result = 31 * result + blockFields.hashCode()
    return result
  }

  override fun toString(): String = "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
}
