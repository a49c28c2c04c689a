/*
 * Describes a GraphQL query for one section edge by id, with an optional cursor and two artwork
 * parameter sets. The client identifies it by id() and name(), because document() throws. Its root
 * field comes from QueryRootType and FragmentArgumentSelections, and QueryVariablesWriter
 * serializes its variables from this instance.
 */
package app.ngp

import app.adapters.QueryVariablesWriter
import app.adapters.WrapperAdapter10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.ArtworkParams
import app.graphql.schema.QueryRootType
import app.graphql.selections2.FragmentArgumentSelections
import unnamed.StringVaultBeta
import unnamed.StringVaultGamma

data class PinotSectionEdgeByIdQuery(
    val entityCursor: String?,
    val sectionEdgeId: String,
    val imageParamsForBoxart: ArtworkParams,
    val imageParamsForAppIcon: ArtworkParams,
) : Query<Query.Data> {
    /**
     * The adapter is cast to Adapter<Query.Data>, and the suppression silences the compiler
     * warning for that generic cast, which erasure leaves unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Query.Data> {
        return WrapperAdapter10.obj() as Adapter<Query.Data>
    }
    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }
    /**
     * Checks the same four properties that hashCode mixes in, so equal queries always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotSectionEdgeByIdQuery) return false
        if (entityCursor != other.entityCursor) return false
        if (sectionEdgeId != other.sectionEdgeId) return false
        if (imageParamsForBoxart != other.imageParamsForBoxart) return false
        if (imageParamsForAppIcon != other.imageParamsForAppIcon) return false
        return true
    }
    // cols is always 10 and sectionVersion always null, so both enter the hash as constants
    override fun hashCode(): Int {
        // Trace with a null cursor: 10 becomes 310, then 9610, and then the id and both artwork
        // hashes are folded in one at a time.
        var result = 10
        result = 31 * result + (entityCursor?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + sectionEdgeId.hashCode()
        result = 31 * result + imageParamsForBoxart.hashCode()
        result = 31 * result + imageParamsForAppIcon.hashCode()
        return result
    }
    override fun id(): String {
        return "bbaab931-af5f-48a1-ae10-db05d9cfc3ab"
    }
    override fun name(): String {
        return StringVaultBeta.decode(6848)
    }
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringVaultGamma.lookup(1450),
            type = QueryRootType.type
        ).selections(FragmentArgumentSelections.selections).build()
    }
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        // Passes the whole query, so any property added here must also be handled by the writer.
        QueryVariablesWriter.writeFields(writer, adapters, this)
    }
    override fun toString(): String {
        // Prints cols and sectionVersion as fixed text, because neither is a property of this
        // class.
        return "PinotSectionEdgeByIdQuery(cols=10, entityCursor=$entityCursor, sectionVersion=null, sectionEdgeId=$sectionEdgeId" +
            ", imageParamsForBoxart=$imageParamsForBoxart, imageParamsForAppIcon=$imageParamsForAppIcon)"
    }
}
