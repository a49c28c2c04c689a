/*
 * Apollo adapter for an Any-typed scalar that cannot be read. fromJson always throws, and toJson
 * hands the value to AdapterValidator.validate without writing anything to the writer itself.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringPoolAlpha
import unnamed.StringPoolEta
import unnamed.StringTable2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnsupportedScalarAdapterEight : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Throws the error that ParseErrors.parseError builds from the reader and the strings looked
    // up by the keys 2127, 5609 and 13574.
    throw ParseErrors.parseError(reader, StringPoolEta.resolveString3(2127),
        customScalarAdapters, StringPoolAlpha.resolveString3(5609),
        StringTable2.decodeChunk2(13574))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
      AdapterValidator.validate(value)
  }
}
