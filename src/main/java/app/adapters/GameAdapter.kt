/*
 * Converts a Game between JSON and its Kotlin form in two passes. The first pass picks out two
 * string fields by their position in RESPONSE_NAMES. After a rewind, FragmentedTypeAdapter parses
 * the same object into onGame. Writing mirrors this: the two names and values go out first, then
 * FragmentedTypeAdapter adds its own fields to the same open object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringPoolAlpha
import unnamed.StringTable10

/**
 * Reads the two listed fields, then hands the same object to FragmentedTypeAdapter for the fragment
 * part.
 */
public object GameAdapter: Adapter<Game> {
  /**
   * Order matters here: selectName returns 0 for the first entry and 1 for the second, and
   * fromJson maps those to typename and unifiedEntityId.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogDelta.resolveKey2(5597), StringCatalogGamma.resolveKey1(5697))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
    var typename: String? = null
    var unifiedEntityId: String? = null
    // Runs until selectName stops returning a listed index; a repeated name simply overwrites the
    // earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing index-0 field throws IllegalStateException with this message before any rewind
    // happens.
    check(typename != null) {
      "__typename was not found"
    }

    // Goes back to the object's start so FragmentedTypeAdapter sees every field, including the two
    // already read.
    reader.rewind()
    val onGame = FragmentedTypeAdapter.fromJson(reader, customScalarAdapters)
    // unifiedEntityId is required: if the object never yielded index 1, the !! throws
    // NullPointerException here, after the fragment has already been parsed.
    return Game(
      __typename = typename,
      unifiedEntityId = unifiedEntityId!!,
      onGame = onGame
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game,
  ) {
    writer.name(StringTable10.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringPoolAlpha.resolveString5(5697))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    FragmentedTypeAdapter.toJson(writer, customScalarAdapters, value.onGame)
  }
}
