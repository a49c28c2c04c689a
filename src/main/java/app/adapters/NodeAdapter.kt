/*
 * Maps a GameSummary to and from a JSON object with three fields: an integer id, a string id, and
 * an optional nested hero image object that NameAdapter reads and writes. Reading collects
 * whichever of the three appear, in any order, and then builds GameSummary. Writing emits the
 * three names in a fixed order.
 */
package app.adapters

import app.ngp.GameSummary
import app.ngp.HeroImageAsset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolKappa
import unnamed.StringTable11
import unnamed.StringTable4

public object NodeAdapter: Adapter<GameSummary> {
  /**
   * Positions 0, 1 and 2 here select gameId, unifiedEntityId and heroImageAsset in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringTable4.decodeChunk3(4901), StringPoolAlpha.resolveString6(5697), StringCatalogZeta.resolveKey4(7658))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameSummary {
    var gameId: Int? = null
    var unifiedEntityId: String? = null
    var heroImageAsset: HeroImageAsset? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() maps a JSON null to a null heroImageAsset, and obj() without buffering hands
        // the nested object to NameAdapter as it streams.
        2 -> heroImageAsset = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // gameId and unifiedEntityId are required: an object holding only positions 0 and 2 leaves
    // unifiedEntityId null, and its !! throws NullPointerException.
    return GameSummary(
      gameId = gameId!!,
      unifiedEntityId = unifiedEntityId!!,
      heroImageAsset = heroImageAsset
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameSummary,
  ) {
    writer.name(StringTable11.decodeChunk5(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(StringPoolKappa.resolveString4(5697))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name(StringCatalogMu.resolveKey(7658))
    NameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.heroImageAsset)
  }
}
