/*
 * Converts a PublicUser to and from JSON with Apollo's streaming reader and writer. Reading
 * matches each field name against a two-entry list resolved once from string catalogs, and it
 * hands the nested identity to SummaryAdapter, wrapped so that JSON null is accepted. Writing
 * emits the same two fields in a fixed order, taking names from other tables but with the same
 * numeric keys.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogLambda
import unnamed.StringTable2

object EntryAdapter : Adapter<PublicUser> {
  /**
   * The order here must match the when branches in fromJson: position 0 fills id and position 1
   * fills publicIdentity.
   */
  private val responseNames = listOf(
    StringCatalogGamma.resolveKey(1300),
    StringCatalogLambda.resolveKey(8639)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser {
    var id: String? = null
    var publicIdentity: PublicIdentity? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> { id = StringAdapter.fromJson(reader, customScalarAdapters) }
        1 -> { publicIdentity = SummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters) }
        else -> break
      }
    }

    // If id never appeared, the !! throws NullPointerException; a missing identity simply stays
    // null.
    return PublicUser(id = id!!, publicIdentity = publicIdentity)
  }

  private fun writeEntry(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser) {
    writer.name(StringTable2.decodeChunk3(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringCatalogDelta.resolveKey(8639))
    SummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser) {
    writeEntry(writer, customScalarAdapters, value)
  }
}
