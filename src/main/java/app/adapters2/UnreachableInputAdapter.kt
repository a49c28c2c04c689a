/*
 * Represents a value of any type that cannot be parsed or serialized. Parsing throws an error
 * built by ParseErrors. Serializing calls AdapterValidator.validate on the value and then throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringTable11
import unnamed.StringTable8

object UnreachableInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The object returned by ParseErrors.parseError, built from the reader, the adapters and three
    // decoded strings, is thrown here.
    throw ParseErrors.parseError(reader, StringTable11.decodeChunk6(2127), customScalarAdapters, StringPoolBeta.decodeChunk5(5609), StringTable8.decodeChunk3(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Any exception thrown by validate escapes before the NullPointerException below is reached.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
