/*
 * Bundles a player's __typename with four non-null field groups from app.model3: player, presence,
 * friendship and block fields. Its toString labels the result Player rather than PlayerData.
 */
package app.ngp

import app.model3.BlockFields
import app.model3.FriendshipFields
import app.model3.PlayerFields
import app.model3.PresenceFields

public data class PlayerData(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
    public val friendshipFields: FriendshipFields,
    public val blockFields: BlockFields,
) {
    override fun toString(): String =
        "Player(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, " +
            "friendshipFields=$friendshipFields, blockFields=$blockFields)"
}
