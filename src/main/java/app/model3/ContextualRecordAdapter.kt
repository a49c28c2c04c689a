package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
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
   * The list position is the index selectName returns, so the order must match the when branches
   * in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable7.decode(env = 5597),
    StringTable8.lookup(env = 5698),
    StringTable12.lookup(env = 8108),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video2 {
    var __typename: String? = null
    var videoId: Int? = null
    var artwork: NullableStringPair? = null
    var contentRating: NullableIntData? = null
    // The loop ends on the first name outside the list, which is any index other than 0, 1 or 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> videoId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> artwork =
          Adapters._nullable(Adapters._obj(NullableStringPairAdapter3)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException before any fragment is read.
    checkNotNull(__typename) { "__typename was not found".toString() }
    // The reader is rewound so the fragment adapter reads the same object again from its first
    // field.
    reader.rewind()
    // The conditional fragment is only read when the typename is one of its possible types.
    if (BooleanExpressions.evaluate(
        BooleanExpressions.possibleTypes(
          StringPoolDelta.decode(env = 11575),
          StringCatalogBeta.lookup(env = 11576),
          StringTable12.resolve(env = 11579),
        ),
        customScalarAdapters.variables(),
        __typename,
      )
    ) {
      contentRating = NullableIntFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    // videoId!! throws a NullPointerException if the field never appeared.
    return Video2(
      __typename = __typename,
      videoId = videoId!!,
      artwork = artwork,
      contentRating = contentRating,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Video2) {
    writer.name(StringPoolAlpha.stringAt(env = 5597))
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringCatalogAlpha.text(env = 5698))
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name(StringTable1.decode(env = 8108))
    Adapters._nullable(Adapters._obj(NullableStringPairAdapter3)).toJson(writer, customScalarAdapters, value.artwork)
    // contentRating is written only when set, to match the conditional read. Its fields go into
    // this same object without a name of their own.
    if (value.contentRating != null) {
      NullableIntFieldAdapter.toJson(writer, customScalarAdapters, value.contentRating)
    }
  }

  public const val VERSION: Int = 8
}
