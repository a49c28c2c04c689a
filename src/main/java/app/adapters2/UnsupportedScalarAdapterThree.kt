/*
 * Apollo adapter for an Any-typed scalar with a write side only. fromJson always throws, and
 * toJson hands the value to AdapterValidator.validate without touching the writer.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogNu
import unnamed.StringPoolEta
import unnamed.StringTable10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnsupportedScalarAdapterThree : Adapter<Any> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // Throws what ParseErrors.parseError builds from the reader and the three strings looked up by
    // the keys 2127, 5609 and 13574.
    throw ParseErrors.parseError(reader, StringPoolEta.resolveString2(2127), customScalarAdapters, StringCatalogNu.resolveKey2(5609), StringTable10.decodeChunk1(13574))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
      AdapterValidator.validate(value)
  }
}
