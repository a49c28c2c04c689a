/*
 * Reads and writes a SocialEvidence whose single required field is a SocialEvidenceType carried in
 * JSON as a string.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.StringFieldReader
import app.graphql.schema.SocialEvidenceType
import unnamed.StringCatalogBeta
import unnamed.StringCatalogKappa
import unnamed.StringPoolEpsilon
import unnamed.StringTable6

object ValueAdapter : Adapter<SocialEvidence> {
  private val NAMES = listOf(
    StringCatalogKappa.readKey(1028)
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidence {
    // These two strings are used only as arguments to StringFieldReader.readString, together with
    // the reader, and are fetched again on every fromJson call.
    val tempTypeName = StringPoolEpsilon.stringForKey(2127)
    val tmpPath = StringTable6.stringForKey(5609)
    var type: SocialEvidenceType? = null
    // The loop exits only via the else branch. If the field never appeared, type is still null and
    // the !! there throws a NullPointerException.
    while (true)  {
      when (reader.selectName(NAMES)) {
        // The field is read as a raw string and then mapped through SocialEvidenceType.safeValueOf.
        0 -> type = SocialEvidenceType.safeValueOf(StringFieldReader.readString(reader, tempTypeName, customScalarAdapters, tmpPath))
        else ->
           return SocialEvidence(
             type = type!!
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialEvidence) {
    writer.name(StringCatalogBeta.lookupKey(1028))
    // The enum is written as its raw string value.
    writer.value(value.type.rawValue)
  }
}
