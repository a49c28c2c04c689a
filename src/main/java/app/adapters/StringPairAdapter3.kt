/*
 * Converts between Apollo JSON and UnknownAchievementError, which has a required achievementName
 * and an optional message. fromJson fills each field from the index that selectName returns, and
 * toJson writes both fields in the same order, writing JSON null when the message is null.
 */
package app.adapters

import app.ngp.UnknownAchievementError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolGamma
import unnamed.StringTable11
import unnamed.StringTable8

object StringPairAdapter3 : Adapter<UnknownAchievementError> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable11.decodeChunk3(2391),
    StringPoolGamma.resolveString(1967)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnknownAchievementError {
    // Both values start as null, and each one is set only when its name shows up in the object, in
    // whatever order the names come.
    var achievementName: String? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter expects a non-null string, unlike the NullableStringAdapter used for
        // message on the next line.
        0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If achievementName never appeared, the !! throws NullPointerException, while a missing
    // message is simply left null.
    return UnknownAchievementError(
      achievementName = achievementName!!,
      message = message,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnknownAchievementError
  ) {
    // The read and write names come from different lookup objects that share the keys 2391 and
    // 1967.
    writer.name(name = StringCatalogIota.resolveKey(2391))
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name(name = StringTable8.decodeChunk3(1967))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
