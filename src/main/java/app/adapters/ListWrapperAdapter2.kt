/*
 * Converts between a JSON object and ProgressSlotsData, whose single field is a non-null list of
 * progress slots. fromJson scans the object's fields for one name and passes each slot object to
 * OwnerAdapter through the list and obj wrappers. toJson writes that field's name and then the
 * list through the same wrappers.
 */
package app.adapters

import app.ngp.NgpProgressSlot2
import app.ngp.ProgressSlotsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringTable11
import unnamed.StringTable5

/** Adapter for [ProgressSlotsData]. */
object ListWrapperAdapter2 : Adapter<ProgressSlotsData> {
  /**
   * The loop runs until selectName returns anything other than 0. If the name appears more than
   * once, the last list read replaces the earlier ones.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotsData {
    var slots: List<NgpProgressSlot2>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> slots = OwnerAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException when the field never appeared, so a missing list fails
    // the parse instead of yielding null.
    return ProgressSlotsData(
      ngpProgress_slots = slots!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSlotsData) {
    // Common fields (apply to all possible output types) .
    writer.name(StringTable5.decodeChunk3(6728))
    OwnerAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpProgress_slots)
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringTable11.decodeChunk3(6728)
  )

  const val SIZE = 8
}
