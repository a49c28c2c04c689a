/*
 * Refuses both directions for values of any type. fromJson always throws the error from
 * ParseErrors.create, and toJson never returns normally.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta
import unnamed.StringPoolIota

object ReadUnsupportedAdapterFive : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        val q = StringPoolIota.resolve(5609)
        val opName = StringPoolBeta.lookup(13574)
        throw ParseErrors.create(reader, StringCatalogNu.lookup(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // If validate throws, its exception reaches the caller; otherwise the NullPointerException
        // below does. Either way, no JSON is written.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
