/*
 * Data class of a leaderboard name and optional further entries, printed as OnNGPLeaderboard.
 */
package app.ngp

data class OnNGPLeaderboard3(
	  val name : String,
	    val moreEntries: MoreEntries2?
) {
    override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
