package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringCatalogLambda
import unnamed.StringPoolGamma

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterC0 : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // No value is ever returned. Every read throws the exception that ParseErrors.create
        // builds from the reader and these arguments.
        throw ParseErrors.create(reader, StringCatalogLambda.decodeChunk1(2127), customScalarAdapters, StringPoolGamma.decodeChunk1(5609), StringCatalogGamma.decodeChunk5(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // validate runs first, so its exception, if it throws, is what callers see. Otherwise
        // every write ends in NullPointerException.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
