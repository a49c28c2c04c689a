/*
 * Describes a GraphQL mutation that sends one SSO token variable and parses the reply through
 * WrapperAdapter12 wrapped by obj(). document() throws, so besides the fixed id the operation
 * offers no query text. Its name, root field label and variable key all come from shared string
 * lookups.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.WrapperAdapter12
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.ItemSelections2
import unnamed.StringCatalogBeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta

class NgpRenewSSOTokenMutation(@JvmField val ssoToken: String) : Mutation<RenewSsoTokenData> {
    override fun adapter(): Adapter<RenewSsoTokenData> = WrapperAdapter12.obj()

    /**
     * Always throws, so any caller that asks for the query text fails here.
     */
    override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpRenewSSOTokenMutation) return false
        if (ssoToken != other.ssoToken) return false
        return true
    }

    /**
     * Matches equals: only ssoToken takes part.
     */
    override fun hashCode(): Int = ssoToken.hashCode()

    override fun id(): String = "8a700d3e-e3c3-4841-9acd-5d5f782427da"

    override fun name(): String = StringCatalogBeta.decodeText(6309)

    /**
     * Builds the root field from a looked-up name, PlainObjectTypeFive's object type and
     * ItemSelections2's selections.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(StringPoolEpsilon.decodeLabel(1450), PlainObjectTypeFive.objectType).selections(ItemSelections2.selections).build()

    /**
     * Writes one name/value pair, the token as a JSON string, and leaves opening and closing the
     * enclosing object to the caller.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringPoolEta.decodeKey(6168))
        StringAdapter.toJson(writer, adapters, ssoToken)
    }

    override fun toString(): String = "NgpRenewSSOTokenMutation(ssoToken=$ssoToken)"
}
