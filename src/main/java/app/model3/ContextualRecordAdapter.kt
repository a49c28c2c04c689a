/*
 * Reads and writes a Video2 object as JSON. fromJson gathers the typename, an integer id and an
 * optional nested object in one pass. It then rewinds the reader and, only for matching typenames,
 * lets NullableIntFieldAdapter read its fields from the same object. toJson writes the three named
 * fields, then the fragment fields when they are set.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable7
import unnamed.StringTable8

object ContextualRecordAdapter : Adapter<Video2> {
  /**
   * Order matters: the index that selectName returns picks the branch in fromJson, so positions 0,
   * 1 and 2 must stay in step with the when cases.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable7.decode(5597),
    StringTable8.lookup(5698),
    StringTable12.lookup(8108),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
    var __typename: String? = null
    var videoId: Int? = null
    var artwork: NullableStringPair? = null
    var contentRating: OnViewable? = null
    // selectName skips names not in the list and returns -1 once the object has no more names,
    // which falls to else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> artwork =
          NullableStringPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename is needed both for the result and for the type check below; a missing one
    // throws IllegalStateException.
    checkNotNull(__typename) { "__typename was not found".toString() }
    // Rewinding returns to the start of the object so the fragment adapter can read fields the
    // loop has already passed.
    reader.rewind()
    // The conditional fragment is only read when the typename is one of its possible types.
    if (possibleTypes(
          StringPoolDelta.decode(11575),
          StringCatalogBeta.lookup(11576),
          StringTable12.resolve(11579),
        ).evaluate(customScalarAdapters.variables(),
        __typename)
    ) {
      contentRating = NullableIntFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing id throws at videoId!!, while artwork and contentRating may stay null.
    return Video2(
      typename = __typename,
      videoId = videoId!!,
      artwork = artwork,
      onViewable = contentRating,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Video2) {
    writer.name(StringPoolAlpha.stringAt(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(StringCatalogAlpha.text(5698))
    IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name(StringTable1.decode(8108))
    NullableStringPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    // A null onViewable writes nothing extra, which matches fromJson leaving it null for other
    // typenames.
    if (value.onViewable != null) {
      NullableIntFieldAdapter.toJson(writer, customScalarAdapters, value.onViewable)
    }
  }

  public const val VERSION: Int = 8
}
