package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringPoolAlpha
import unnamed.StringTable10

/**
 * Reads the two listed fields, then hands the same object to GameDetailsAdapter for the fragment
 * part.
 */
public object GameAdapter: Adapter<Game> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogDelta.resolveKey2(5597), StringCatalogGamma.resolveKey1(5697))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
    var typename: String? = null
    var unifiedEntityId: String? = null
    // Ends at the first name outside RESPONSE_NAMES; a repeated name overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unifiedEntityId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    check(typename != null) {
      "__typename was not found"
    }

    // Goes back to the object's start so GameDetailsAdapter sees every field, including the two
    // already read.
    reader.rewind()
    val onGame = GameDetailsAdapter.fromJson(reader, customScalarAdapters)
    // unifiedEntityId!! throws NullPointerException when that field was absent.
    return Game(
      typename = typename,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(StringPoolAlpha.resolveString5(5697))
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    // Adds the fragment fields to the object the caller opened; nothing here begins or ends it.
    GameDetailsAdapter.write(writer, customScalarAdapters, value.onGame)
  }
}
