/*
 * Pairs a __typename with a required LeaderboardEntry2 as a value type, equal when both fields
 * match.
 */
package app.model3

class LeaderboardNode(
    val typename: String,
    val leaderboardEntry: LeaderboardEntry2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardNode) return false
        if (typename != other.typename) return false
        if (leaderboardEntry != other.leaderboardEntry) return false

        return true
    }

    override fun hashCode(): Int {
        var _hash = typename.hashCode()
        // With typename hash 2 and entry hash 3 this gives 31 * 2 + 3 = 65.
        _hash = 31 * _hash + leaderboardEntry.hashCode()
        return _hash
    }

    override fun toString(): String {
        return "Node(__typename=$typename, leaderboardEntry=$leaderboardEntry)"
    }
}
