/*
 * Data holder for a nullable sender id; its toString label differs from the class name.
 */
package app.ngp

data class AcceptInvitationSuccess(
    val senderId: String?
) {
    override fun toString(): String = "OnNGPFriendship_AcceptInvitationSuccess(senderId=$senderId)"
}
