/*
 * Holds a reject-invitation result as a __typename plus three nullable fields, one for the success
 * case and one for each of two error cases. Callers tell which case arrived by checking which
 * field is non-null.
 */
package app.ngp

data class NgpFriendshipRejectInvitation(
    val __typename: String,
    val onNGPFriendship_RejectInvitationSuccess: RejectInvitationSuccess?,
    val onNGPFriendship_InvitationNotFoundError: InvitationNotFoundError?,
    val onNGPFriendship_RejectInvitationError: RejectInvitationError?,
) {
    override fun toString(): String =
        "NgpFriendship_rejectInvitation(__typename=${__typename}" +
            ", onNGPFriendship_RejectInvitationSuccess=${onNGPFriendship_RejectInvitationSuccess}" +
            ", onNGPFriendship_InvitationNotFoundError=${onNGPFriendship_InvitationNotFoundError}" +
            ", onNGPFriendship_RejectInvitationError=${onNGPFriendship_RejectInvitationError})"
}
