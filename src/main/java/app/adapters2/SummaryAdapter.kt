/*
 * Untyped adapter that writes nothing and reads nothing. toJson hands the value to
 * AdapterValidator.validate and then throws, and fromJson throws whatever ParseErrors.unexpected
 * builds.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringTable9

object SummaryAdapter : Adapter<Any?> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // validate runs ahead of the throw, so its exceptions, if any, replace the one below.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }

    /**
     * The Any return type is met only through the throw. The reader, the adapters and three
     * catalog strings are used solely to build the error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringCatalogLambda.resolveKey(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringCatalogNu.decodeChunk5(5609),
        s_input = StringTable9.decodeChunk1(13574),
    )
}
