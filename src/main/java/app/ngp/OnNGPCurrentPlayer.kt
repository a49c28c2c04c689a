/*
 * Current player identified by id, with a non-null list of friendships.
 */
package app.ngp

data class OnNGPCurrentPlayer(val id: String, val friendships: List<Friendship>)
