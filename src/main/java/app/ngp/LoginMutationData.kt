package app.ngp

import com.apollographql.apollo3.api.Mutation

// Models deserialized fields returned from a GraphQL query or mutation.
data class LoginMutationData(
    val ngpLogin: NgpLogin?
) : Mutation.Data {
    /**
     * toString prints Data, not the class name, like other operation data.
     */
    override fun toString(): String = "Data(ngpLogin=$ngpLogin)"
}
