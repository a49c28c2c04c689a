/*
 * Wraps one optional nested object: StatValueData carries a single AggregatedStatValue that is
 * read and written through TypenameValueAdapter. The value is stored in the
 * ngpStat_aggregatedStatValue property.
 */
package app.adapters

import app.ngp.AggregatedStatValue
import app.ngp.StatValueData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6edu6cbu6c9_

public object WrapperAdapter5 : Adapter<StatValueData> {
  private val NAMES: List<String> = listOf(_u6edu6cbu6c9_.`_۱ۉ۹ۋۉۧے`(7956))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValueData {
    var aggregatedStatValue: AggregatedStatValue? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        // obj(true) buffers the nested object before TypenameValueAdapter parses it, and
        // nullable() turns a JSON null into a null value.
        0 -> aggregatedStatValue = TypenameValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No check is made here, so a missing key or a JSON null leaves the field null instead of
    // throwing.
    return StatValueData(
    ngpStat_aggregatedStatValue = aggregatedStatValue
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StatValueData) {
    writer.name(_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_ۡ۳ێ_ېۂ۴`(7956))
    // A null field is written as an explicit JSON null under the key.
    TypenameValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
  }
}
