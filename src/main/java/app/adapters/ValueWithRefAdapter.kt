/*
 * Converts a PlayerNotFoundError to and from a JSON object with three fields: a required type
 * name, a required player id and an optional nested LocalizedDescription5. fromJson collects the
 * fields in whatever order they arrive, then checks the two required strings when building the
 * result. toJson writes the three fields in FIELD_NAMES order. The nested object goes to
 * NullableTextFieldAdapter2, wrapped by obj and nullable.
 */
package app.adapters

import app.ngp.LocalizedDescription5
import app.ngp.PlayerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta

/**
 * Adapter for PlayerNotFoundError.
 */
object ValueWithRefAdapter : Adapter<PlayerNotFoundError> {
  /**
   * Positions 0, 1 and 2 map to typename, playerId and localizedDescription in the when below.
   */
  private val FIELD_NAMES = listOf<String>(
    StringCatalogLambda.resolveKey(5597),
    StringCatalogGamma.resolveKey(2541),
    StringCatalogKappa.resolveKey(5958)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerNotFoundError {
    var typename: String? = null
    var playerId: String? = null
    var localizedDescription: LocalizedDescription5? = null
    // The plain break inside when ends this while loop, just as the labelled form does in the
    // other adapters.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter does not accept a JSON null, so these two fields must be non-null strings
        // when present.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> localizedDescription = NullableTextFieldAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws if typename or playerId never arrived, while a missing localizedDescription simply
    // stays null.
    return PlayerNotFoundError(typename!!, playerId!!, localizedDescription)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerNotFoundError) {
    val fieldName0 = StringPoolTheta.resolveString(5597)
    writer.name(fieldName0)
    // The type name is written from value.__typename, which fromJson filled from index 0.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    val fieldName1 = StringPoolDelta.resolveString(2541)
    writer.name(fieldName1)
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

    val fieldName2 = StringCatalogEpsilon.resolveKey(5958)
    writer.name(fieldName2)
    NullableTextFieldAdapter2.obj().nullable()
      .toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
