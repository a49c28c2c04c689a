/*
 * Represents a value of any type with no working conversion in either direction. fromJson throws
 * an error from ParseErrors. toJson validates the value with AdapterValidator and then throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringTable8

object UninstantiatedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Throws the result of ParseErrors.parseError, built from the reader, the adapters and three
    // decoded strings.
    throw ParseErrors.parseError(reader, StringTable8.decodeChunk5(2127), customScalarAdapters, StringCatalogKappa.decodeChunk4(5609), StringCatalogKappa.decodeChunk2(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Validation runs first, so an exception it raises reaches the caller before the
    // NullPointerException.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
