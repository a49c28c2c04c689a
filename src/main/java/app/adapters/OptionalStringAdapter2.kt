/*
 * Maps LocalizedString2 to and from a JSON object holding one nullable string field, which is
 * matched by name through RESPONSE_NAMES when reading.
 */
package app.adapters

import app.ngp.LocalizedString2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

object OptionalStringAdapter2 : Adapter<LocalizedString2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString2 {
    var value: String? = null
    // Only index 0 keeps the loop going. A missing field leaves value null, and a repeated one
    // keeps the last string read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return LocalizedString2(
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString2) {
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۆۀۓ`(1013))
    // NullableStringAdapter writes a JSON null when value is null, so the name written above is
    // always followed by a value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf(u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(1013))
}
