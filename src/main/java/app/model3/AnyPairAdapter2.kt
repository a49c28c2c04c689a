/*
 * Converts an AchievementUnlocked to and from the fields of a JSON object. fromJson stores each
 * field in a local as its key arrives and builds the object at the end, while toJson writes both
 * fields in a fixed order. Neither method begins or ends the object, so the caller does that.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringTable6
import unnamed.StringTable10
import unnamed.StringPoolBeta
import unnamed.StringPoolZeta

internal object AnyPairAdapter2 : Adapter<AchievementUnlocked> {
  /**
   * The position in this list is the index selectName returns, so the order must match the when
   * branches below.
   */
  private val NAMES: List<String> = listOf(StringPoolBeta.resolveString(6130),
      StringTable6.decodeChunk3(11769))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementUnlocked {
    var unlockedAt: Any? = null
    var markedReadAt: Any? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If unlockedAt never arrived, its !! throws NullPointerException; markedReadAt may stay null.
    return AchievementUnlocked(
      unlockedAt = unlockedAt!!,
      markedReadAt = markedReadAt
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementUnlocked
  ) {
    writer.name(StringTable10.decodeChunk3(6130))
    AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    writer.name(StringPoolZeta.lookupText(11769))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
  }

  const val SCHEMA_VERSION: Int = 8
}
