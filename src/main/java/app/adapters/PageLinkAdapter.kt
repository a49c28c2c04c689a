/*
 * Converts OnNgpPlayerLookupError to and from a JSON object with three fields: a required type
 * name, a required player id and an optional localized description parsed by TextValueAdapter.
 * fromJson gathers each field into a nullable local according to its index in NAMES, and it checks
 * the required fields only when it builds the result. toJson writes the fields in the order that
 * fromJson maps to indexes 0, 1 and 2.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.LocalizedDescription4
import app.ngp.OnNgpPlayerLookupError
import unnamed.StringCatalogBeta
import unnamed.StringCatalogZeta
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable6
import unnamed.StringTable7

object PageLinkAdapter : Adapter<OnNgpPlayerLookupError> {
  private val NAMES: List<String> = listOf(
          StringTable7.decodeChunk3(5597), StringTable6.decodeChunk1(2541), StringCatalogBeta.decodeChunk2(5958))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          OnNgpPlayerLookupError {
    var __typename: String? = null
    var playerId: String? = null
    var localizedDescription: LocalizedDescription4? = null

    while (true) {
      // Index 0 is the type name, 1 the player id and 2 the description. Fields may arrive in any
      // order, and a repeated field keeps its last value.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> localizedDescription = TextValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! checks throw NullPointerException when the type name or player id was absent, for
    // example in an object that holds only a description. A missing description simply stays null.
    return OnNgpPlayerLookupError(
      __typename = __typename!!,
      playerId = playerId!!,
      localizedDescription = localizedDescription
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayerLookupError) {
    writer.name(StringCatalogZeta.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(StringTable3.decodeChunk2(2541))
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

    writer.name(StringTable4.decodeChunk2(5958))
    // nullable() lets a null description be written as JSON null instead of reaching
    // TextValueAdapter.
    TextValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
