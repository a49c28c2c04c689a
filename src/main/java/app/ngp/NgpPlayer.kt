/*
 * Player lookup result with a __typename and nullable found, not-found and lookup-error variants.
 */
package app.ngp

data class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: NgpPlayerLookupError?,
)
