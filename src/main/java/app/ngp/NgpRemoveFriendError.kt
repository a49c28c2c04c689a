/*
 * Remove-friend error carrying an optional description; toString uses a longer GraphQL-style
 * label.
 */
package app.ngp

data class NgpRemoveFriendError(
    val description: String?,
) {
    override fun toString(): String = "OnNGPFriendship_RemoveFriendError(description=$description)"
}
