package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.OpaqueScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringPoolZeta

internal object OpaqueScalarAdapter : com.apollographql.apollo3.api.Adapter<OpaqueScalar> {

  /**
   * The value arrives as a plain string and is turned into OpaqueScalar by fromValue. toJson
   * writes value.rawValue back, so a value read here is written out unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpaqueScalar {
    val string = StringFieldReader.readString(reader, StringPoolEpsilon.resolveString(2127), customScalarAdapters, StringPoolZeta.resolveString(5609))
    return OpaqueScalar.fromValue(string)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpaqueScalar) {
    writer.value(value.rawValue)
  }
}
