/*
 * Serializes UpiHandleAvailabilityData, whose lone nullable field upiHandleAvailability is parsed
 * and written by PolymorphicResultAdapter under obj(true), the buffered object form. fromJson
 * keeps reading names while they match entry 0. toJson mirrors it with one name followed by the
 * value or a JSON null.
 */
package app.adapters

import app.ngp.UpiHandleAvailability
import app.ngp.UpiHandleAvailabilityData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable3
import unnamed.StringTable6

public object UpiHandleAvailabilityDataAdapter : Adapter<UpiHandleAvailabilityData> {
  /**
   * Entry 6605 here comes from StringTable6, while toJson takes its name from StringTable3 entry
   * 6605; reading recognizes only this list's text.
   */
  private val selectionNames: List<String> = listOf(StringTable6.decodeChunk3(6605))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleAvailabilityData {
    var upiHandleAvailability: UpiHandleAvailability? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> upiHandleAvailability =
            PolymorphicResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpiHandleAvailabilityData(
      upiHandleAvailability = upiHandleAvailability,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpiHandleAvailabilityData,
  ) {
    writer.name(StringTable3.lookupEntry(6605))
    PolymorphicResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.upiHandleAvailability)
  }
}
