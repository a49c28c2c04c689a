/*
 * Reads and writes Status2 by handling the typename itself and handing the rest of the same JSON
 * object to ItemUnionAdapter as achievementStatus. Reading takes two passes: the typename scan,
 * then a rewind and a full parse by ItemUnionAdapter. Writing emits the typename field first, then
 * ItemUnionAdapter's output, inside an object the caller opens.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolTheta

object HeaderAdapter : Adapter<Status2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolTheta.resolveString(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status2 {
    var typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object with no matching name fails here with IllegalStateException, so ItemUnionAdapter
    // never runs.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Without this rewind, ItemUnionAdapter would begin after fields the scan already consumed.
    reader.rewind()
    val achievementStatus = ItemUnionAdapter.fromJson(reader, customScalarAdapters)

    return Status2(
      __typename = typename,
      achievementStatus = achievementStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Status2,
  ) {
    writer.name(StringPoolTheta.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItemUnionAdapter.toJson(writer, customScalarAdapters, value.achievementStatus)
  }
}
