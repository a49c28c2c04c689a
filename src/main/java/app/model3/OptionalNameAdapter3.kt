/*
 * Converts Handle2 to and from a JSON object whose one field is a nullable string.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1
import unnamed.StringTable2

object OptionalNameAdapter3 : Adapter<Handle2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable1.decodeChunk3(7760))

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Handle2 {
    var fullHandle: String? = null
    while(true) {
      val responseName = reader.selectName(RESPONSE_NAMES)
      when (responseName) {
        // NullableStringAdapter accepts a JSON null, so an explicit null is stored as null and
        // does not fail.
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike a required field, a missing key never throws: the loop ends with fullHandle still
    // null and Handle2 is built with null.
    return Handle2(fullHandle)
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Handle2
  ) {
    // On output the key is always written, with the value written as null when fullHandle is null.
    writer.name(StringTable2.decodeChunk3(7760))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
