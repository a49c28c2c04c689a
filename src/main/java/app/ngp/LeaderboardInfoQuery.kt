/*
 * Defines a GraphQL query that takes one leaderboard name. serializeVariables writes that name as
 * the only variable, rootField supplies the selection tree, and NgpLeaderboardData2Adapter turns
 * the response into NgpLeaderboardData2. Equality and hashing use only the name, so two queries
 * for the same leaderboard compare equal and can share a map or cache key.
 */
package app.ngp

import app.adapters.NgpLeaderboardData2Adapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.SearchResultSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta

class LeaderboardInfoQuery(val leaderboardName: String) : Query<NgpLeaderboardData2> {
    override fun id(): String = "453e4072-362e-45b1-b7b8-c7096397ec21"

    /**
     * Always throws, because the operation is sent by its id and not by its query text.
     */
    override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = StringPoolKappa.decodeChunk2(6687)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringCatalogNu.decodeChunk4(1450),
            type = ObjectTypeRw.type
        ).selections(selections = SearchResultSelections2.selections)
        .build()
    }

    override fun adapter(): Adapter<NgpLeaderboardData2> = NgpLeaderboardData2Adapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters
    ) {
        // Writes the variable key, read from a string table, before the name value; the JSON
        // writer needs a name ahead of each value in an object.
        writer.name(StringPoolZeta.decodeChunk2(127))
        StringAdapter.toJson(writer, adapters, leaderboardName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LeaderboardInfoQuery) return false

        if (leaderboardName != other.leaderboardName) return false

        return true
    }

    override fun hashCode(): Int = leaderboardName.hashCode()

    override fun toString(): String {
        return "LeaderboardInfoQuery(leaderboardName=" + leaderboardName + ')'
    }
}
