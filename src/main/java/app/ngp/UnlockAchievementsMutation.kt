/*
 * Defines a mutation that sends a list of achievement unlock inputs and reads the reply as
 * AchievementUnlockData. The operation is identified only by the fixed id, because document()
 * throws. The variables go out under one name as a JSON array, and rootField() ties the root
 * field's type to its selection set.
 */
package app.ngp

import app.adapters.CeAdapter
import app.adapters2.KeyValueStringAdapter
import app.graphql.schema.NGPAchievement_UnlockInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.ProductSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta

/**
 * Equality and hashing come from the achievements list, so instances holding equal lists in the
 * same order compare equal.
 */
data class UnlockAchievementsMutation(
    val achievements: List<NGPAchievement_UnlockInput>,
) : Mutation<AchievementUnlockData> {
    override fun id(): String = "6df5d822-55a2-4933-8cdb-be218ec11d97"
    /**
     * This always throws, so the query text can never be read from this class.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    override fun name(): String = StringCatalogDelta.decode(6175)
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringCatalogEta.decode(2))
        // list() writes a JSON array and obj() writes each element as a nested object; an empty
        // list is sent as [] rather than being left out.
        KeyValueStringAdapter.obj().list().toJson(writer, adapters, achievements)
    }
    // The response adapter is typed for this operation's own data class.
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<AchievementUnlockData> = CeAdapter.obj()
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringCatalogEpsilon.decode(1450),
        type = PlainObjectTypeFive.type,
    ).selections(ProductSelections.selections).build()

    companion object
}
