/*
 * Describes one GraphQL query for Apollo, parameterised only by leaderboardName. Apollo reads the
 * response through adapter() into LeaderboardPreviousOccurrenceData3, takes the selection tree
 * from rootField() and writes the request variables with serializeVariables(). name() and id()
 * label the operation. equals and hashCode depend on leaderboardName alone, so two queries for the
 * same name are interchangeable as map keys.
 */
package app.ngp

import app.adapters.OptionalWrapperAdapter2
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ThreadSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolBeta
import unnamed.StringTable7

class LeaderboardInfoPrevOccurrenceQuery(
        @JvmField
        val leaderboardName: String
) : Query<LeaderboardPreviousOccurrenceData3> {
    override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData3> = OptionalWrapperAdapter2.obj()

    /**
     * Always throws IllegalStateException, so code that needs the operation text cannot get it
     * from this class.
     */
    override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = "92458295-5165-44b0-b96b-0f9a42c483c8"

    override fun name(): String = StringCatalogTheta.decodeName(6471)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringPoolBeta.decodeName(1450),
        type = QueryRootType.type
    ).selections(ThreadSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        // Writes the variable's key first and then its value as a plain JSON string; the let
        // ignores its receiver and only orders the value after the key.
        writer.name(StringTable7.decodeString(127)).let { StringAdapter.toJson(writer, adapters, leaderboardName) }
    }

    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is LeaderboardInfoPrevOccurrenceQuery) return false
        
        // compared fields
        if (this.leaderboardName != other.leaderboardName) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * Returns the hash of leaderboardName unchanged, which matches equals because equals compares
     * only that field.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return leaderboardName.hashCode()
    }

    override fun toString(): String {
        return "LeaderboardInfoPrevOccurrenceQuery(leaderboardName=${leaderboardName})"
    }

    companion object {
    }
}
