/*
 * Reads and writes PreviousOccurrenceData as a JSON object with a single field, whose name comes
 * from a string table lookup. Both directions pass the nested value to U1Adapter through a
 * buffered object wrapper that also accepts null, so a missing field and an explicit null both
 * give a PreviousOccurrenceData holding null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpLeaderboardPreviousOccurrence4
import app.ngp.PreviousOccurrenceData
import unnamed.StringCatalogEpsilon
import unnamed.StringTable1

// Adapter for PreviousOccurrenceData
internal object ContainerAdapter3 : Adapter<PreviousOccurrenceData> {
  // Unique fields in this object schema
  private val fieldNames = listOf(
    StringTable1.resolveKey2(7361)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousOccurrenceData {
    var container: NgpLeaderboardPreviousOccurrence4? = null

    while (true) {
      // selectName gives the index of the next name found in fieldNames; any other result ends the
      // loop, and the object is built from whatever was read by then.
      when (reader.selectName(fieldNames)) {
        0 ->
          container = U1Adapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return PreviousOccurrenceData(
      container
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousOccurrenceData) {
    writer.name(StringCatalogEpsilon.resolveKey2(7361))
    U1Adapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)

  }
}
