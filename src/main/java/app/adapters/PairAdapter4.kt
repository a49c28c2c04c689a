/*
 * Converts a PublicUser2 to and from JSON as an Apollo adapter. It handles a required string id
 * and an optional nested identity object, which goes through TypenameOptionalAdapter2.
 */
package app.adapters

import app.ngp.PublicIdentity
import app.ngp.PublicUser2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogTheta
import unnamed.StringPoolAlpha

object PairAdapter4 : Adapter<PublicUser2> {
  private val FIELD_NAMES: List<String> = listOf(StringCatalogTheta.fetchString(1300), StringPoolAlpha.decodeString(8639))

  /**
   * Loops until selectName returns neither 0 nor 1. If the id key never arrived, the `!!` below
   * throws NullPointerException, while a missing identity simply stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser2 {
    var _userId: String? = null
    var _publicIdentity: PublicIdentity? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _publicIdentity = TypenameOptionalAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PublicUser2(
      id = _userId!!,
      publicIdentity = _publicIdentity,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicUser2,
  ) {
    // Writes the id first and the identity second, with the identity as a JSON null when absent.
    // No braces are written here, so the caller must open the object.
    writer.name(StringPoolAlpha.resolveKey(1300))
    StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name(StringCatalogDelta.lookupString(8639))
    TypenameOptionalAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        `value`.publicIdentity)
  }
}
