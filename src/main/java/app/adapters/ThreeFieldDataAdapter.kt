/*
 * Converts an NgpPlayerLookupError to and from JSON. It has three fields: the required __typename
 * and playerId strings, and an optional LocalizedDescription handled by NullableTextAdapter2.
 * fromJson collects whichever fields appear, in any order, and builds the object afterward, so the
 * required fields are only checked at construction.
 */
package app.adapters

import app.ngp.LocalizedDescription
import app.ngp.NgpPlayerLookupError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1
import unnamed.StringTable3
import unnamed.StringTable6
import unnamed.StringTable11
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu

object ThreeFieldDataAdapter : Adapter<NgpPlayerLookupError> {

  /**
   * Positions fix the when branches: 0 is __typename, 1 is playerId, and 2 is the localized
   * description.
   */
  private val RESPONSE_NAMES = listOf(StringCatalogNu.decodeChunk6(5597), StringTable11.decodeChunk2(2541), StringCatalogGamma.decodeChunk1(5958))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerLookupError {
    var _typename: String? = null
    var _playerId: String? = null
    var _localizedDescription: LocalizedDescription? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is not wrapped in nullable(), so an explicit JSON null for __typename or
        // playerId fails while it is being read.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _localizedDescription = NullableTextAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when __typename or playerId never appeared. For example,
    // an object holding only the description fails here.
    return NgpPlayerLookupError(
      __typename = _typename!!,
      playerId = _playerId!!,
      localizedDescription = _localizedDescription
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerLookupError) {
    writer.name(StringTable3.decodeChunk2(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringTable1.decodeChunk5(2541))
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name(StringTable6.decodeChunk5(5958))
    NullableTextAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
