/*
 * Reads and writes one game summary object through Apollo's JSON reader and writer. fromJson first
 * collects the five plainly named fields in a single pass, then rewinds the reader twice so
 * WrapperAdapter3 and NullableNodeAdapter2 can each read their own part of the same object. toJson
 * writes the same fields in that order and then lets those two adapters add their fields to the
 * same object. Both methods expect the caller to have opened the enclosing object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringPoolAlpha
import unnamed.StringPoolTheta
import unnamed.StringTable12
import unnamed.StringTable4
import unnamed.StringTable6

object EntityAdapter2 : Adapter<GameSummaryData> {
  /**
   * The position of each name in this list is the index selectName returns, so the order must
   * match the branches 0 to 4 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringTable4.decodeString(5597),
      StringCatalogIota.decodeString2(4901), StringPoolAlpha.resolveString(5697),
      StringCatalogKappa.decodeString(5894), StringTable6.decodeString5(11433))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummaryData {
    var _typename: String? = null
    var gameId: Int? = null
    var unifiedEntityId: String? = null
    var title: String? = null
    var tags: List<Tag?>? = null
    // selectName skips fields that are not in the list and returns -1 once no listed field
    // remains, which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both levels are nullable: a JSON null gives a null list, and [null, {...}] gives a list
        // whose first element is null.
        4 -> tags =
            SummaryAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here, before either fragment adapter reads anything.
    val __typename: String = _typename ?: throw IllegalStateException("__typename was not found")
    // Each rewind returns to the start of the object so the next adapter sees every field again;
    // the reader must support rewinding.
    reader.rewind()
    val gameContentAdvisory = WrapperAdapter3.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val subGameInfo = NullableNodeAdapter2.fromJson(reader, customScalarAdapters)
    // gameId and unifiedEntityId are required, so `!!` throws NullPointerException if the loop
    // never saw them; title and tags may stay null.
    return GameSummaryData(
      __typename = __typename,
      gameId = gameId!!,
      unifiedEntityId = unifiedEntityId!!,
      title = title,
      tags = tags,
      gameContentAdvisory = gameContentAdvisory,
      subGameInfo = subGameInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSummaryData,
  ) {
    // Writes fields in the same order as RESPONSE_NAMES.
    writer.name(StringCatalogBeta.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringCatalogGamma.decodeString(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(StringPoolTheta.decodeString4(5697))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name(StringTable12.decodeString3(5894))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(StringCatalogAlpha.decodeString5(11433))
    SummaryAdapter2.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.tags)
    // The two fragment adapters write no field name of their own here; their fields go directly
    // into the current object.
    WrapperAdapter3.toJson(writer, customScalarAdapters, value.gameContentAdvisory)
    NullableNodeAdapter2.toJson(writer, customScalarAdapters, value.subGameInfo)
  }
}
