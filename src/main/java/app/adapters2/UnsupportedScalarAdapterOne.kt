/*
 * Adapter for an Any-typed scalar with no read path. fromJson always throws, and toJson only calls
 * AdapterValidator.validate, leaving the writer untouched.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogTheta
import unnamed.StringTable1
import unnamed.StringTable8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnsupportedScalarAdapterOne : Adapter<Any> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // Throws what ParseErrors.parseError produces for the reader and the three strings looked up
    // by the keys 2127, 5609 and 13574.
    throw ParseErrors.parseError(reader, StringTable1.decodeChunk1(2127), customScalarAdapters, StringCatalogTheta.resolveKey2(5609), StringTable8.decodeChunk3(13574))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
      AdapterValidator.validate(value)
  }
}
