/*
 * Carries the outcome of sending a friendship invitation as a type name plus four nullable
 * branches: success, duplicate invitation, existing friendship and a general send error. Equality
 * and hashing cover all five fields, so two results match only when every field agrees, including
 * which branches are null.
 */
package app.ngp

class NgpFriendshipSendInvitation(
    val __typename: String,
    val onNGPFriendship_SendInvitationSuccess: FriendshipInvitation?,
    val onNGPFriendship_DuplicateInvitationError: FriendshipDuplicateInvitationError?,
    val onNGPFriendship_FriendshipAlreadyExistsError: FriendshipAlreadyExistsError?,
    val onNGPFriendship_SendInvitationError: OnNgpFriendshipSendInvitationError?
) {
    /**
     * Checks fields in declaration order and returns false at the first mismatch; the nullable
     * branches use null-aware !=, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpFriendshipSendInvitation) return false
        if (__typename != other.__typename) return false
        if (onNGPFriendship_SendInvitationSuccess != other.onNGPFriendship_SendInvitationSuccess) return false
        if (onNGPFriendship_DuplicateInvitationError != other.onNGPFriendship_DuplicateInvitationError) return false
        if (onNGPFriendship_FriendshipAlreadyExistsError != other.onNGPFriendship_FriendshipAlreadyExistsError) return false
        if (onNGPFriendship_SendInvitationError != other.onNGPFriendship_SendInvitationError) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31, and null branches add 0. With all branches null the
     * result is hash(__typename) * 923521, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onNGPFriendship_SendInvitationSuccess?.hashCode() ?: 0)
        result = 31 * result + (onNGPFriendship_DuplicateInvitationError?.hashCode() ?: 0)
        result = 31 * result + (onNGPFriendship_FriendshipAlreadyExistsError?.hashCode() ?: 0)
        result = 31 * result + (onNGPFriendship_SendInvitationError?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the label NgpFriendship_sendInvitation, not the class name.
     */
    override fun toString(): String =
            "NgpFriendship_sendInvitation(__typename=$__typename, onNGPFriendship_SendInvitationSuccess=$onNGPFriendship_SendInvitationSuccess, onNGPFriendship_DuplicateInvitationError=$onNGPFriendship_DuplicateInvitationError, onNGPFriendship_FriendshipAlreadyExistsError=$onNGPFriendship_FriendshipAlreadyExistsError, onNGPFriendship_SendInvitationError=$onNGPFriendship_SendInvitationError)"
}
