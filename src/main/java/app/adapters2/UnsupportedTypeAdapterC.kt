/*
 * Adapter<Any> whose fromJson throws what ParseErrors.fail builds and whose toJson runs
 * AdapterValidator.validate on the value before throwing NullPointerException; InputObjectAdapter
 * uses it for the pinotPrePostPlayDefault field.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringVaultEta
import unnamed.StringVaultTheta
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterC : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any {
        throw ParseErrors.fail(reader, StringCatalogEta.resolve(2127), customScalarAdapters,
            StringVaultEta.lookup(5609), StringVaultTheta.decode(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // Because the type parameter is Any, a value of any type is accepted here, and validate
        // sees it before the throw.
        AdapterValidator.validate(value)
        // Reached only when validate returns normally.
        throw NullPointerException()
    }
}
