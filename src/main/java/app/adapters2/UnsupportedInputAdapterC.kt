/*
 * Adapter for Any with no working direction. fromJson throws whatever ParseErrors.fail builds, and
 * toJson checks the value with AdapterValidator.validate and then throws NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogTheta
import unnamed.StringTable8
import app.validation.AdapterValidator

internal object UnsupportedInputAdapterC : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ParseErrors.fail(reader, StringCatalogTheta.resolveKey(2127), customScalarAdapters, StringTable8.text(5609), StringCatalogEta.resolve(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Any exception thrown by validate propagates first; if it returns, the NullPointerException
    // below is thrown, and writer is never written to.
    AdapterValidator.validate(value)
    throw NullPointerException()
  }
}
