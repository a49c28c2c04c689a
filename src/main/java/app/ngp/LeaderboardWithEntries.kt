package app.ngp

/**
 * An NGP leaderboard.
 */
public data class LeaderboardWithEntries(
    /**
     * The name of the leaderboard
     */
    public val name: String,
    public val moreEntries: MoreEntries?,
) {
    /**
     * toString labels output OnNGPLeaderboard, not LeaderboardWithEntries; search logs by that
     * label.
     */
    override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
