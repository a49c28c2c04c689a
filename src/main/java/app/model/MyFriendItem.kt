/*
 * Wraps a friend's SocialPlayer as a NamedEntity built from the player id and 0.
 */
package app.model

data class MyFriendItem(val socialPlayer: SocialPlayer) : NamedEntity(
    socialPlayer.id,
    0,
)
