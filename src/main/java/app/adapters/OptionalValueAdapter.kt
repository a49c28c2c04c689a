/*
 * Reads and writes Handle2, a JSON object with a required type-name string and an optional handle
 * string. fromJson matches incoming names by index against the two-entry RESPONSE_NAMES list.
 * toJson writes the same two fields in the same order.
 */
package app.adapters

import app.ngp.Handle2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object OptionalValueAdapter : Adapter<Handle2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle2 {
    var __typename: String? = null
    var fullHandle: String? = null
    while (true) {
      // Index 0 fills the type name and 1 the handle. Any other result, including the end of the
      // object, breaks out, so the order of fields in the input does not matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename!! throws NullPointerException if the object lacked the first name, while a
    // missing handle simply stays null.
    return Handle2(
      __typename = __typename!!,
      fullHandle = fullHandle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handle2) {
    writer.name(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۅۋۻ_ێ۴ۑۘۉ`(7760))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }

  /**
   * The position of each entry is the index fromJson matches on, so swapping the entries would
   * swap which variable each field lands in.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۅۋۻ_ێ۴ۑۘۉ`(5597),
    u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_ۡ۳ێ_ېۂ۴`(7760)
  )
}
