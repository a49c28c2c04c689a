/*
 * Handles a value of any type but supports neither direction of conversion. Parsing throws an
 * error made by ParseErrors. Serializing validates the value with AdapterValidator and then
 * throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringTable11
import unnamed.StringTable4

object OmittedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The result of ParseErrors.parseError, built from the reader, the adapters and three decoded
    // strings, is thrown instead of being returned.
    throw ParseErrors.parseError(reader, StringTable4.decodeChunk3(2127), customScalarAdapters, StringTable11.decodeChunk6(5609), StringCatalogIota.decodeChunk4(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // If validate throws, its exception escapes first and the NullPointerException below is never
    // reached.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
