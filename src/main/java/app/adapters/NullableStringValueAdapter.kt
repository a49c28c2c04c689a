/*
 * Converts a JSON object holding one optional string into NgpProgressValidationError2 and writes
 * it back. fromJson matches the single field name in responseNames, and toJson forwards to
 * writeValue.
 */
package app.adapters

import app.ngp.NgpProgressValidationError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable2
import unnamed.StringTable7

object NullableStringValueAdapter : Adapter<NgpProgressValidationError2> {
  private val responseNames: List<String> = listOf(StringTable7.lookup(7305))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpProgressValidationError2 {
    // Left null if the field is missing; NullableStringAdapter also yields null for a JSON null,
    // so both cases build the same result.
    var text: String? = null
    // Any selectName result other than 0 ends the loop; a repeated field overwrites the earlier
    // text.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NgpProgressValidationError2(text)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpProgressValidationError2,
  ) {
    writer.name(StringTable2.decode(7305))
    // value.description may be null, in which case NullableStringAdapter writes a JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpProgressValidationError2,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
