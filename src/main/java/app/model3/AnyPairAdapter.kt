/*
 * Converts RecurringStateEntries to and from JSON with two fields: the first may be null and the
 * second is required. fromJson matches each field name against COMMON_SELECTIONS, in any order,
 * and stops at the first result other than 0 or 1. toJson writes both fields in the same order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolBeta
import unnamed.StringPoolEta
import unnamed.StringPoolTheta

object AnyPairAdapter : Adapter<RecurringStateEntries> {
  private val COMMON_SELECTIONS = listOf(
    StringPoolEta.decodeChunk4(11626),
    StringCatalogIota.decodeChunk1(10233),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecurringStateEntries {
    var _tmp_nextStartDate: Any? = null
    var _tmp_startDate: Any? = null
    while (true) {
      // selectName gives the index of the matched name in COMMON_SELECTIONS; any other value ends
      // the loop.
      when (reader.selectName(COMMON_SELECTIONS)) {
        0 -> _tmp_nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _tmp_startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RecurringStateEntries(
      nextStartDate = _tmp_nextStartDate,
      startDate = _tmp_startDate!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecurringStateEntries,
  ) {
    writer.name(StringPoolTheta.decodeChunk5(11626))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
    writer.name(StringPoolBeta.decodeChunk2(10233))
    AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
  }
}
