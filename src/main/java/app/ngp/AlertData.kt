/*
 * Pairs a GraphQL __typename with an AlertFields fragment, and equality and hashing both combine
 * the two, so equal instances need an equal typename and an equal fragment.
 */
package app.ngp

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

class AlertData(
    val __typename: String,
    val alertFields: AlertFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AlertData) return false

        if (__typename != other.__typename) return false

        if (alertFields != other.alertFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Mixes in the fragment's own hash with the usual 31 multiplier, so AlertFields must hash
        // in step with its equals.
        result = 31 * result + alertFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "Alert(__typename=" +
            __typename +
            ", alertFields=" +
            alertFields +
            ")"
    }
}
