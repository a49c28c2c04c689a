/*
 * Pairs a player id with a list of blocks for one result.
 */
package app.ngp

data class NgpCurrentPlayer3(
    val id: String,
    val blocks: List<Block>,
) {
    override fun toString(): String = "OnNGPCurrentPlayer(id=$id, blocks=$blocks)"
}
