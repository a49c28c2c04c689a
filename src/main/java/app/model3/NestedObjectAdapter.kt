/*
 * Converts an Avatar to and from one JSON object holding a single image field, with
 * NullableIdAdapter reading and writing the image object itself. Like the other adapters here,
 * toJson emits the field inside an object that the caller opens and closes.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolZeta

object NestedObjectAdapter : Adapter<Avatar> {
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolBeta.resolveString(7741)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Avatar {
    // Stays null when the field is absent or its JSON value is null, since nullable() turns a JSON
    // null into null.
    var image: Image2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> image = NullableIdAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    return Avatar(
      image = image
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Avatar,
  ) {
    // Written with a different lookup than the one that builds FIELD_NAMES, using the same key
    // 7741.
    writer.name(StringPoolZeta.resolveString(7741))
    NullableIdAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.image)
  }
}
