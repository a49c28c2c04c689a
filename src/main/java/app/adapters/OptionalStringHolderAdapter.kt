/*
 * Reads and writes LocalizedDescription7 as a JSON object with one nullable string field. Absent
 * and null values both end up as null. Unmatched names end the read loop, which leaves the value
 * unset. The write side emits only the name and value inside an object the caller has already
 * opened.
 */
package app.adapters

import app.ngp.LocalizedDescription7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta

public object OptionalStringHolderAdapter : Adapter<LocalizedDescription7> {
  private val FIELD_NAMES: List<String> = listOf(StringPoolDelta.resolveString(1013))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription7 {
    var value: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedDescription7(
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocalizedDescription7,
  ) {
    // The name is resolved through StringPoolAlpha, while FIELD_NAMES uses
    // StringPoolDelta.resolveString. The same index 1013 is passed to both, so both must agree for
    // a written object to parse again.
    writer.name(StringPoolAlpha.fetchString(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
