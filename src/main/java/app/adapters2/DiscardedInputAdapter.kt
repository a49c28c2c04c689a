/*
 * Represents a value of any type that can be neither read nor written. Reading throws the error
 * that ParseErrors builds. Writing first passes the value to AdapterValidator.validate and then
 * fails.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringTable10
import unnamed.StringTable6

object DiscardedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The exception thrown is whatever ParseErrors.parseError returns, built from the reader, the
    // adapters and three decoded strings.
    throw ParseErrors.parseError(reader, StringTable10.decodeChunk6(2127), customScalarAdapters, StringTable6.decodeChunk5(5609), StringCatalogBeta.decodeChunk5(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Validation runs first, so any exception it raises reaches the caller instead of the
    // NullPointerException below.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
