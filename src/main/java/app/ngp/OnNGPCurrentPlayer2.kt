/*
 * Data class pairing a player id with its received friendship invitations, printed as
 * OnNGPCurrentPlayer.
 */
package app.ngp

data class OnNGPCurrentPlayer2(
	  val id : String,
	        val friendshipReceivedInvitations: List<FriendshipReceivedInvitation>
) {
    override fun toString(): String =
            "OnNGPCurrentPlayer(id=$id, friendshipReceivedInvitations=$friendshipReceivedInvitations)"
}
