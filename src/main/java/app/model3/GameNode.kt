/*
 * Pairs a __typename with a required GameSummaryData as a value type, equal when both fields are
 * equal.
 */
package app.model3

class GameNode(
    val typename: String,
    val gameSummary: GameSummaryData,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameNode) return false
        if (typename != other.typename) return false
        if (gameSummary != other.gameSummary) return false

        return true
    }

    override fun hashCode(): Int {
        var _hash = typename.hashCode()
        // Uses the 31 multiplier so that swapping field values gives a different hash.
        _hash = 31 * _hash + gameSummary.hashCode()
        return _hash
    }

    override fun toString(): String {
        return "OnGame(__typename=$typename, gameSummary=$gameSummary)"
    }
}
