/*
 * Holds the mutation response as one non-null createSSOToken string. Equality and hashing use only
 * that string, and toString prints it under the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class NgpRenewSSOTokenMutationData(
    val createSSOToken: String
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpRenewSSOTokenMutationData) return false
        if (createSSOToken != other.createSSOToken) return false
        return true
    }

    override fun hashCode(): Int = createSSOToken.hashCode()

    override fun toString(): String = "Data(createSSOToken=$createSSOToken)"
}
