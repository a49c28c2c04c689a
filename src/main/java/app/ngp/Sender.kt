/*
 * Groups a type name with five field groups. As a data class with no custom toString, its equality
 * and printed form cover all six properties.
 */
package app.ngp

import app.model3.BlockFields
import app.model3.FriendshipFields
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.SocialEvidenceFields

data class Sender(

    val __typename: String,

    val playerFields: PlayerFields,

    val presenceFields: PresenceFields,

    val friendshipFields: FriendshipFields,

    val socialEvidenceFields: SocialEvidenceFields,

    val blockFields: BlockFields,
)
