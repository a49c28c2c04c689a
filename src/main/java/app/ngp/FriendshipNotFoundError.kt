/*
 * Wraps an optional description for a missing friendship, printed under the
 * OnNGPFriendship_FriendshipNotFoundError label.
 */
package app.ngp

public data class FriendshipNotFoundError(
    public val description: String?,
) {
    override fun toString(): String =
        "OnNGPFriendship_FriendshipNotFoundError(description=$description)"
}
