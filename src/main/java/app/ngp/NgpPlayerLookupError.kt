/*
 * Carries a lookup failure for one player id, together with a description that may be null.
 */
package app.ngp

data class NgpPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
) {
    override fun toString(): String =
        "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
}
