/*
 * Describes an Apollo GraphQL mutation that sends one NGPFriendshipRejectInvitationInput and
 * parses the reply into FriendshipRejectInvitationWrapper through ObjectWrapperAdapter3. The
 * operation is known to the server by the fixed id() rather than by document text.
 * serializeVariables writes the single input, and equality depends only on that input.
 */
package app.ngp

import app.adapters.ObjectWrapperAdapter3
import app.adapters2.NameFieldAdapter
import app.graphql.schema.NGPFriendshipRejectInvitationInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.FragmentQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringTable9

class NgpFriendshipRejectInvitationMutation(
    val input: NGPFriendshipRejectInvitationInput
) : Mutation<FriendshipRejectInvitationWrapper> {

    override fun id(): String = "a86a4fd4-1bf0-4e16-8bcf-a5628cf6f410"

    override fun name(): String = StringTable9.resolveKey(5608)

    /**
     * The query text is unavailable, so any caller that needs the text instead of id() gets an
     * IllegalStateException.
     */
    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) " +
                "if you need it"
    )

    override fun adapter(): Adapter<FriendshipRejectInvitationWrapper> = ObjectWrapperAdapter3.obj()

    override fun rootField(): CompiledField = CompiledField
        .Builder(StringTable9.resolveString(1450), PlainObjectTypeFive.objectType)
        .selections(FragmentQuerySelections.selections).build()

    /**
     * Writes the variable name first, then the input object under it, so the JSON holds exactly
     * one variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringCatalogDelta.lookupString(2))
        NameFieldAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Two mutations with equal inputs compare equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpFriendshipRejectInvitationMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "NgpFriendshipRejectInvitationMutation(input=${input})"
}
