/*
 * Defines a login mutation carrying credentials, an optional recaptcha result and a
 * LanguageEnum-typed profileIconSize. Apollo's runtime sends the fixed id instead of a document,
 * writes the three variables through serializeVariables, and decodes the reply into
 * LoginMutationData through adapter(). The root field is built on the mutation root type with
 * UnionSelections.
 */
package app.ngp

import app.adapters.NullableItemAdapter2
import app.adapters2.LoginCredentialsInputAdapter
import app.adapters2.OptionalFieldsAdapter
import app.graphql.schema.AcquisitionRecaptchaResult
import app.graphql.schema.LanguageEnum
import app.graphql.schema.LoginCredentials
import app.graphql.schema.MutationRootType
import app.graphql.selections2.UnionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringArchive
import unnamed.StringDepot
import unnamed.StringLedger
import unnamed.StringRegistry

data class NgpLoginMutation(
    val credentials: LoginCredentials,
    val recaptchaResult: AcquisitionRecaptchaResult?,
    val profileIconSize: LanguageEnum,
) : Mutation<LoginMutationData> {
    override fun id(): String = "0f310269-94a0-4337-9abd-7bce7db300bf"

    override fun name(): String = StringArchive.decode(6052)

    /**
     * Throws IllegalStateException on every call, so the request can only be identified by id().
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringRegistry.fetch(1450),
            type = MutationRootType.type
        ).selections(UnionSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringRegistry.fetch(6050))
        // credentials is non-null and is written as a nested object by the input-object adapter.
        LoginCredentialsInputAdapter.obj().toJson(writer, customScalarAdapters, credentials)
        writer.name(StringLedger.lookup(6053))
        // nullable() lets a null recaptchaResult be written as JSON null, so this key is written
        // even when no result is given.
        OptionalFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, recaptchaResult)
        writer.name(StringDepot.decode(6051))
        // The enum is written as its rawValue string directly, without going through an adapter.
        writer.value(profileIconSize.rawValue)
    }

    override fun adapter(): Adapter<LoginMutationData> = NullableItemAdapter2.obj()
}
