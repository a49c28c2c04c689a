/*
 * Reads and writes UnifiedEntity2 as JSON. The type name is taken first from the one listed
 * response name. The reader is then rewound so TypenameOptionalFragmentAdapter parses the whole
 * object into movieOrShowEntity. That delegate runs whatever the type name is.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringTable2

object StringMemberAdapter : Adapter<UnifiedEntity2> {
  private val RESPONSE_NAMES = listOf(StringTable11.decodeChunk3(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else ->break
      }
    }

    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Without this rewind, the delegate would start after the fields the loop already consumed.
    reader.rewind()
    val movieOrShowEntity = TypenameOptionalFragmentAdapter.fromJson(reader, customScalarAdapters)
    return UnifiedEntity2(
      __typename = __typename,
      movieOrShowEntity = movieOrShowEntity
    )
  }

  /**
   * The caller must already have opened the object; the delegate writes into it right after the
   * type name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnifiedEntity2) {
    writer.name(StringTable2.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TypenameOptionalFragmentAdapter.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
  }
}
