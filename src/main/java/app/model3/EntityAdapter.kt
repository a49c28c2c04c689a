/*
 * Reads and writes a PinotDefinition as JSON in two passes. The loop takes the one name in
 * RESPONSE_NAMES as the type name. The reader is then rewound so DetailsAdapter reads the same
 * object again for achievementDefinition. Writing mirrors this: the type name goes out first, then
 * DetailsAdapter adds its fields to the same open object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolKappa
import unnamed.StringTable3

object EntityAdapter : Adapter<PinotDefinition> {
  private val RESPONSE_NAMES = listOf(StringTable3.decodeChunk3(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotDefinition {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          break
        }
      }
    }

    // A missing type name throws IllegalStateException here, before any rewind or delegate read
    // happens.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    reader.rewind()
    val achievementDefinition = DetailsAdapter.fromJson(reader, customScalarAdapters)
    return PinotDefinition(
      __typename = __typename,
      achievementDefinition = achievementDefinition
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotDefinition) {
    writer.name(StringPoolKappa.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DetailsAdapter.toJson(writer, customScalarAdapters, value.achievementDefinition)
  }
}
