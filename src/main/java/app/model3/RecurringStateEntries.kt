/*
 * Fragment data with a required startDate and an optional nextStartDate, both untyped, compared
 * and hashed by value. @JvmField exposes both as plain fields to Java.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class RecurringStateEntries(
    @JvmField val nextStartDate: Any?,
    @JvmField val startDate: Any,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecurringStateEntries) return false

        if (nextStartDate != other.nextStartDate) return false
        if (startDate != other.startDate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null nextStartDate contributes 0 before the 31 multiplier.
        var result = nextStartDate?.hashCode() ?: 0
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun toString(): String = "RecurringStateEntries(nextStartDate=$nextStartDate, startDate=$startDate)"
}
