/*
 * Describes a GraphQL query with three variables for the Apollo runtime. serializeVariables writes
 * leaderboardName, first and after in that order through Apollo's scalar adapters.
 * SingleObjectAdapter reads the response into LeaderboardPreviousOccurrenceData2, and rootField
 * gives the selection set under QueryObjectType. document() always throws, so the operation is
 * known only by its id.
 */
package app.ngp

import app.adapters.SingleObjectAdapter
import app.graphql.schema.QueryObjectType
import app.graphql.selections2.UnionSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolEta
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable9

/**
 * As a data class, two instances with equal leaderboardName, first and after compare equal and
 * write the same variables.
 */
data class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
    val leaderboardName: String,
    val first: Int?,
    val after: String?
) : Query<LeaderboardPreviousOccurrenceData2> {

    override fun name(): String = StringTable11.decodeValue(6344)

    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun id(): String = "5c870bee-fdfc-4e31-8139-9584b0d8ede4"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringTable12.decodeField(127))
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name(StringTable2.decodeName(1563))
        // A null is written as an explicit JSON null rather than left out. For example, first =
        // null and after = null still produce both keys, each with a null value.
        NullableIntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name(StringTable9.decodeChunk3(2287))
        NullableStringAdapter.toJson(writer, customScalarAdapters, after)
    }

    override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData2> = SingleObjectAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = StringPoolEta.decodeText(1450),

        type = QueryObjectType.type,

    ).selections(

        UnionSelections2.selections

    ).build()
}
