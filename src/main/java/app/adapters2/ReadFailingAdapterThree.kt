package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolEta
import unnamed.StringTable7

// Writing is not supported; always throws.
private inline fun exhaust(x: Any?): Nothing = throw NullPointerException()

object ReadFailingAdapterThree : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Reading always ends here in a throw, so no input is ever accepted and the Any? return type
    // is never produced.
    throw ParseErrors.create(reader, StringPoolEta.get(2127), customScalarAdapters, StringPoolBeta.resolve(5609), StringTable7.get(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // After the null check, exhaust always throws, so serialization through this adapter never
    // completes.
    AdapterValidator.assertNotNull(value)
    exhaust(value)
  }
}
