/*
 * Describes a GraphQL mutation that sends a list of achievement mark-as-read inputs and parses the
 * reply into NgpAchievementUnlockedData. The client identifies the operation by id() and name(),
 * because document() throws. It builds the root field from MutationRootType and DetailSelections,
 * and writes the inputs as the single variable.
 */
package app.ngp

import app.adapters.ListFieldAdapter
import app.adapters2.StringPairInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationRootType
import app.graphql.schema.NGPAchievementMarkAsReadInput
import app.graphql.selections2.DetailSelections
import unnamed.StringVaultAlpha
import unnamed.StringVaultDelta
import unnamed.StringVaultEpsilon

class MarkAchievementsAsReadMutation(
    achievements: List<NGPAchievementMarkAsReadInput>
) : Mutation<NgpAchievementUnlockedData> {
    /**
     * Only state of the mutation; equals, hashCode, toString and serializeVariables all read it.
     */
    val input: List<NGPAchievementMarkAsReadInput> = achievements

    override fun adapter(): Adapter<NgpAchievementUnlockedData> = ListFieldAdapter.obj()
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    /**
     * Compares just the input list, so two mutations over equal lists are equal even as separate
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkAchievementsAsReadMutation) return false
        if (input != other.input) return false
        return true
    }
    override fun hashCode(): Int = input.hashCode()
    override fun id(): String = "37ce7b0a-9a4d-4566-bb9d-cd107517ad39"
    override fun name(): String = StringVaultDelta.resolve(6866)
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = StringVaultAlpha.lookup(1450),
            type = MutationRootType.type,
        ).selections(
            selections = DetailSelections.selections
        ).build()
    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters
    ) {
        writer.name(StringVaultEpsilon.fetch(2))
        // Each element goes through StringPairInputAdapter inside a JSON array: two inputs give a
        // two-object array, and an empty list gives [].
        StringPairInputAdapter.obj().list().toJson(writer, adapters, input)
    }
    override fun toString(): String = "MarkAchievementsAsReadMutation(input=$input)"
}
