/*
 * Converts AchievementLockedError to and from JSON as an object with a required achievementName
 * and an optional message. fromJson accepts the two fields in any order and skips other names.
 * toJson always writes achievementName first and message second.
 */
package app.adapters

import app.ngp.AchievementLockedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringTable3
import unnamed.StringTable6

object StringPairAdapter2 : Adapter<AchievementLockedError> {
  private val KEYS: List<String> = listOf(
    StringTable3.decodeChunk3(2391),
    StringTable6.decodeChunk3(1967))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementLockedError {
    // Both fields start as null, so fromJson can tell a missing achievementName from one that was
    // read.
    var achievementName: String? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Index 0 is read with StringAdapter, but this field uses NullableStringAdapter, so a JSON
        // null here is accepted and stored as null.
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AchievementLockedError(
      achievementName = achievementName!!,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementLockedError,
  ) {
    writer.name(StringCatalogGamma.resolveKey(2391))
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name(StringCatalogEpsilon.resolveKey(1967))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  const val VERSION: Int = 8
}
