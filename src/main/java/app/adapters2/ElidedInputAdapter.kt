/*
 * Represents a value of any type that cannot be converted in either direction. fromJson throws an
 * error from ParseErrors. toJson hands the value to AdapterValidator.validate and then throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolIota
import unnamed.StringPoolZeta

object ElidedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Nothing is returned: the object that ParseErrors.parseError builds from the reader, the
    // adapters and three decoded strings is thrown.
    throw ParseErrors.parseError(reader, StringCatalogTheta.decodeChunk6(2127), customScalarAdapters, StringPoolZeta.decodeChunk2(5609), StringPoolIota.decodeChunk1(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // This check comes before the throw, so an exception from validate takes precedence over the
    // NullPointerException.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
