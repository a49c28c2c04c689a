/*
 * Reads and writes a unified entity whose game-specific fields are present only for certain
 * typenames. fromJson reads the typename and the entity id, then rewinds and, only if the typename
 * matches the listed possible types, lets TypenameFragmentAdapter read the same object into
 * onGame. toJson writes both plain fields and adds the fragment's fields only when onGame is set,
 * so reading and writing stay symmetric.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogIota
import unnamed.StringCatalogLambda
import unnamed.StringPoolEta
import unnamed.StringTable9

object OptionalEntityAdapter : Adapter<UnifiedEntity> {
  /**
   * Index 0 is the typename and index 1 is the entity id, matching the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolEta.decodeString(5597),
      StringCatalogIota.decodeString3(5697))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity {
    var _typename: String? = null
    var unifiedEntityId: String? = null
    var onGame: GameNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename must be known before the type check below, so a missing one fails immediately.
    val __typename: String = _typename ?: throw IllegalStateException("__typename was not found")
    reader.rewind()
    // When the typename is not one of the possible types, onGame stays null rather than failing.
    if (possibleTypes(StringCatalogLambda.decodeString(11442)).evaluate(customScalarAdapters.variables(), __typename)) {
      onGame = TypenameFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing unifiedEntityId throws NullPointerException here through `!!`.
    return UnifiedEntity(
      typename = __typename,
      unifiedEntityId = unifiedEntityId!!,
      onGame = onGame
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnifiedEntity,
  ) {
    writer.name(StringTable9.decodeString5(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(StringPoolEta.decodeString2(5697))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    // A null onGame writes nothing extra, leaving only the two plain fields in the object.
    if (value.onGame != null) {
      TypenameFragmentAdapter.toJson(writer, customScalarAdapters, value.onGame)
    }
  }
}
