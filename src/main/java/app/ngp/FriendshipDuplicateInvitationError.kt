/*
 * Wraps one nullable description, and toString prints a label that differs from the class name.
 */
package app.ngp

data class FriendshipDuplicateInvitationError(

    val description: String?,
) {

    override fun toString(): String = "OnNGPFriendship_DuplicateInvitationError(description=$description)"
}
