/*
 * Combines a player's typename with five non-null fragment blocks: player, presence, friendship,
 * social evidence and block fields.
 */
package app.ngp

import app.model3.BlockFields
import app.model3.FriendshipFields
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.SocialEvidenceFields

data class Player2(
  val __typename: String,
  val playerFields: PlayerFields,
  val presenceFields: PresenceFields,
  val friendshipFields: FriendshipFields,
  val socialEvidenceFields: SocialEvidenceFields,
  val blockFields: BlockFields,
) {
  /**
   * Prints under the name Player, without the numeric suffix.
   */
  override fun toString(): String =
      "Player(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields" +
          ", socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
}
