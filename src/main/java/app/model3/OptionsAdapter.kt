/*
 * Converts an Options object to and from JSON. fromJson gathers the four keys in RESPONSE_NAMES
 * into locals and then builds Options, while toJson writes the same four fields in one fixed order
 * without opening or closing an object itself.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

object OptionsAdapter : Adapter<Options> {
  /**
   * The order of these entries must match the when branches in fromJson: 0 enabled, 1 visible, 2
   * label, 3 title.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۅۋۻ_ێ۴ۑۘۉ`(10549),
      u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11820),
      _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(11822),
      _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10554),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Options {
    var enabled: Boolean? = null
    var visible: Boolean? = null
    var label: String? = null
    var title: String? = null

    // Reading continues until selectName stops returning a listed index, and a key seen more than
    // once keeps its last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // enabled and visible are required, so an object lacking either ends in a NullPointerException
    // from !!; label and title may be missing or null and pass through as null.
    return Options(
        enabled = enabled!!,
        visible = visible!!,
        label = label,
        title = title,
    )
  }

  /**
   * Writes enabled, visible, label and title in that order, with null strings written as JSON
   * null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Options,
  ) {
    writer.name(_u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(10549))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(11820))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
    writer.name(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۅۋۻ_ێ۴ۑۘۉ`(11822))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10554))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
