/*
 * Describes an Apollo GraphQL query that fetches presence for a list of user ids and reads the
 * reply into NgpPlayersData2 through ObjectListAdapter2. As with the other operations here, the
 * server identifies it by the fixed id(), and document() throws instead of returning text. The
 * only variable is userIds, and equality and hashing follow that list.
 */
package app.ngp

import app.adapters.ObjectListAdapter2
import app.graphql.schema.QueryRootType
import app.graphql.selections2.CatalogSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringPoolKappa
import unnamed.StringTable5

class NgpPlayersPresenceQuery(val userIds: List<String>) : Query<NgpPlayersData2> {

    override fun id(): String = "eb0c763f-57b2-487f-a972-33334067417a"

    override fun name(): String = StringTable5.decodeChunk3(5615)

    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) " +
                "if you need it"
    )

    override fun adapter(): Adapter<NgpPlayersData2> = ObjectListAdapter2.obj()

    override fun rootField(): CompiledField = CompiledField
        .Builder(StringCatalogDelta.resolveKey(1450), QueryRootType.objectType)
        .selections(CatalogSelections.selections).build()

    /**
     * Writes userIds as one JSON array of strings under a single variable name. An empty list is
     * still written, as an empty array.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringPoolKappa.resolveString(5614))
        StringAdapter.list().toJson(writer, customScalarAdapters, userIds)
    }

    /**
     * Comparison follows List equality, so the same ids in a different order make a different
     * query.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpPlayersPresenceQuery) return false
        if (userIds != other.userIds) return false
        return true
    }

    override fun hashCode(): Int = userIds.hashCode()

    override fun toString(): String = "NgpPlayersPresenceQuery(userIds=$userIds)"
}
