/*
 * Serves as the Query.Data result carrying one nullable aggregated stat value; equality and hash
 * use only that value, and a null value hashes to 0.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class StatValueData(
    val ngpStat_aggregatedStatValue: AggregatedStatValue?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StatValueData) return false

        if (ngpStat_aggregatedStatValue != other.ngpStat_aggregatedStatValue) return false

        return true
    }

    override fun hashCode(): Int {
        return ngpStat_aggregatedStatValue?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(ngpStat_aggregatedStatValue=" +
            ngpStat_aggregatedStatValue +
            ")"
    }
}
