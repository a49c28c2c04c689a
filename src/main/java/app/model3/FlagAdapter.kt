/*
 * Apollo adapter that reads and writes NgpAchievementLocked, whose single boolean isHidden is
 * parsed and written by BooleanAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringTable7

object FlagAdapter : Adapter<NgpAchievementLocked> {
  private val FIELD_NAMES: List<String> = listOf(StringPoolBeta.decodeValue(11631))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpAchievementLocked {
    // Nullable only while parsing; the object is built once selectName returns an index that is
    // not 0.
    var _isHidden: Boolean? = null
    while(true) {
      // If the field never appears, the !! used when building the object throws
      // NullPointerException rather than falling back to false.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _isHidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return NgpAchievementLocked(
          isHidden = _isHidden!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpAchievementLocked,
  ) {
    // Writes only the name and the value, with no begin or end object, so the caller must open and
    // close the enclosing object.
    writer.name(StringTable7.decodeChunk3(11631))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
  }
}
