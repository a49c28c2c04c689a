package app.ngp

import com.apollographql.apollo3.api.Query

// Models deserialized fields returned from a GraphQL query or mutation.
data class CurrentPlayerQueryData(
    val ngpCurrentPlayer: NgpCurrentPlayer?
) : Query.Data {
    /**
     * toString prints Data, not the class name, like other operation data.
     */
    override fun toString(): String = "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
}
