package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolGamma
import unnamed.StringTable5
import unnamed.StringTable8

// Writing is not supported; always throws.
private inline fun exhaust(x: Any?): Nothing = throw NullPointerException()

object ReadFailingAdapterTwo : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The exception from ParseErrors.create is thrown rather than returned, so the declared Any?
    // result is unreachable.
    throw ParseErrors.create(reader, StringTable5.resolve(2127), customScalarAdapters, StringTable8.resolve(5609), StringPoolGamma.decode(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // assertNotNull sees the value before exhaust unconditionally throws NullPointerException, so
    // toJson never emits JSON.
    AdapterValidator.assertNotNull(value)
    exhaust(value)
  }
}
