/*
 * Converts between a JSON object holding one list field and SocialEvidenceFields, reading and
 * writing that field while ValueAdapter handles each list element. The caller opens and closes the
 * surrounding object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringTable4

object ItemListAdapter: Adapter<SocialEvidenceFields> {
  private val RESPONSE_NAMES = listOf(StringCatalogMu.decodeChunk4(6167))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialEvidenceFields {
    var socialEvidence: List<SocialEvidence>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() makes ValueAdapter read each element as its own JSON object, and list() reads the
        // array around those elements.
        0 -> socialEvidence =
            ValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared, socialEvidence is still null and the !! throws
    // NullPointerException.
    return SocialEvidenceFields(
        socialEvidence = socialEvidence!!
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialEvidenceFields,
  ) {
    writer.name(StringTable4.decodeChunk1(6167))
    ValueAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.socialEvidence)
  }

  const val VERSION: Int = 8
}
