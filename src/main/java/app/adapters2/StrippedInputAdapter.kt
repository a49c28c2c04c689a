/*
 * Handles a value of any type that cannot be read or written. Reading throws an error that
 * ParseErrors builds. Writing hands the value to AdapterValidator.validate and then throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringTable2
import unnamed.StringTable4

object StrippedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // What is thrown is the object ParseErrors.parseError builds from the reader, the adapters and
    // three decoded strings.
    throw ParseErrors.parseError(reader, StringPoolEpsilon.decodeChunk5(2127), customScalarAdapters, StringTable4.decodeChunk1(5609), StringTable2.decodeChunk1(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // This call comes before the throw, so any exception from validate replaces the
    // NullPointerException.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
