/*
 * Bundles a player's __typename with five required field groups from app.model3: player, presence,
 * friendship, social evidence and block data. equals checks all six properties in declaration
 * order and returns false at the first mismatch. hashCode folds six values together, multiplying
 * the running result by 31 before adding each one.
 */
package app.ngp

import app.model3.BlockFields
import app.model3.FriendshipFields
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.SocialEvidenceFields

class OnNGPPlayer(
  val __typename: String,
  val playerFields: PlayerFields,
  val presenceFields: PresenceFields,
  val friendshipFields: FriendshipFields,
  val socialEvidenceFields: SocialEvidenceFields,
  val blockFields: BlockFields,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPPlayer) return false
    if (__typename != other.__typename) return false
    if (playerFields != other.playerFields) return false
    if (presenceFields != other.presenceFields) return false
    if (friendshipFields != other.friendshipFields) return false
    if (socialEvidenceFields != other.socialEvidenceFields) return false
    if (blockFields != other.blockFields) return false

    return true
  }

  /**
   * For the last three groups the hash takes their nested friendship, socialEvidence and block
   * members rather than the group objects themselves.
   */
  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + playerFields.hashCode()
    __result = 31 * __result + presenceFields.hashCode()
    __result = 31 * __result + friendshipFields.friendship.hashCode()
    __result = 31 * __result + socialEvidenceFields.socialEvidence.hashCode()
    __result = 31 * __result + blockFields.block.hashCode()
    return __result
  }

  override fun toString(): String =
      "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
}
