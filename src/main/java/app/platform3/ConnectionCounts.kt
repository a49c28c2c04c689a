/*
 * Holds three mutable counters with value semantics: two instances are equal, and hash alike,
 * exactly when all three counts match, and toString joins the counts between the companion labels.
 */
package app.platform3

class ConnectionCounts(
    var closeCount: Int = 0,
    var pingCount: Int = 0,
    private var otherCount: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionCounts) return false

        if (closeCount != other.closeCount) return false
        if (pingCount != other.pingCount) return false
        if (otherCount != other.otherCount) return false

        return true
    }

    /**
     * Folds the counts together with the multiplier 31, so equal counts always give equal hashes;
     * for example, counts 1, 2 and 3 give ((1*31)+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = closeCount.hashCode()
        result = 31 * result + pingCount.hashCode()
        result = 31 * result + otherCount.hashCode()
        return result
    }

    override fun toString(): String =
        "$labelPrefix$closeCount$labelSeparator$pingCount$labelSuffix$otherCount)"

    companion object {
        val labelSuffix: String = ConnectionStatus.PtI("")
        val labelPrefix: String = ConnectionStatus.PtI("")
        val labelSeparator: String = ConnectionStatus.PtI("")
    }
}
