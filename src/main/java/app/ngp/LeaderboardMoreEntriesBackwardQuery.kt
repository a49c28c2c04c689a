/*
 * Describes a backward-paging leaderboard query carrying a leaderboard name, an optional last
 * count and an optional before cursor. Apollo's runtime uses these methods to build the request
 * and parse the reply: the fixed id takes the place of query text, serializeVariables writes the
 * variables, and adapter() decodes the response into LeaderboardData.
 */
package app.ngp

import app.adapters.SingleItemAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ItemSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPool
import unnamed.StringStore
import unnamed.StringTable
import unnamed.StringVault

data class LeaderboardMoreEntriesBackwardQuery(
    val leaderboardName: String,
    val last: Int?,
    val before: String?,
) : Query<LeaderboardData> {
    override fun id(): String = "f84fdad1-b96d-45a2-aebe-fb68aae21535"

    override fun name(): String = StringStore.decode(6035)

    /**
     * error() throws IllegalStateException on every call, so only id() identifies the operation.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    /**
     * The root field is built on the query root type, and ItemSelections supplies the fields to
     * read.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringTable.lookup(1450),
            type = QueryRootType.type
        ).selections(ItemSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // leaderboardName goes first as a non-null string; last and before follow through nullable
        // adapters, so their keys are written even when the values are null.
        writer.name(StringStore.resolve(127))
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name(StringVault.read(6041))
        NullableIntAdapter.toJson(writer, customScalarAdapters, last)
        writer.name(StringPool.fetch(2286))
        NullableStringAdapter.toJson(writer, customScalarAdapters, before)
    }

    override fun adapter(): Adapter<LeaderboardData> = SingleItemAdapter.obj()
}
