/*
 * Converts OnNGPPlayerNotFoundError to and from a JSON object with three fields: two required
 * strings and an optional nested object handled by StringValueAdapter2. fromJson collects the
 * fields in any order into nullable locals, then enforces the required ones when it builds the
 * result. toJson writes all three fields in a fixed order, inside an object the caller provides.
 */
package app.adapters

import app.ngp.LocalizedDescription2
import app.ngp.OnNGPPlayerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringPoolDelta
import unnamed.StringPoolZeta
import unnamed.StringTable10
import unnamed.StringTable4

public object TripleFieldDataAdapter : Adapter<OnNGPPlayerNotFoundError> {
  /**
   * The list position decides the branch in fromJson: 0 is typename, 1 is playerId and 2 is
   * localizedDescription. Reordering the list without changing the branches would swap the fields.
   */
  private val FIELD_NAMES: List<String> = listOf(StringTable10.decodeString(5597), StringPoolDelta.lookupString(2541),
      StringCatalogKappa.lookupString(5958))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerNotFoundError {
    var typename: String? = null
    var playerId: String? = null
    var localizedDescription: LocalizedDescription2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter is not nullable, so a JSON null here fails instead of giving null.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> localizedDescription =
            StringValueAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If either required field was never seen, the non-null assertion throws a
    // NullPointerException. For example, an object holding only the description field fails here.
    return OnNGPPlayerNotFoundError(
      typename = typename!!,
      playerId = playerId!!,
      localizedDescription = localizedDescription
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNGPPlayerNotFoundError,
  ) {
    writer.name(StringTable4.readString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name(StringCatalogIota.decodeString(2541))
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

    // The description field is always written, as JSON null when localizedDescription is null.
    writer.name(StringPoolZeta.resolveString(5958))
    StringValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.localizedDescription)
  }
}
