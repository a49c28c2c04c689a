/*
 * Data holder for a player id and nullable presence, printed as "OnNGPPlayer".
 */
package app.ngp

data class OnNGPPlayer2(
    val id: String,
    val presence: Presence?,
) {
    override fun toString(): String = "OnNGPPlayer(id=$id, presence=$presence)"
}
