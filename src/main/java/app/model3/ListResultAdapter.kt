/*
 * Converts AccountFields to and from JSON: fromJson collects two fields into locals and then
 * builds the object, while toJson writes both values back. Profiles go through OnTypeAdapter as a
 * list of buffered objects. Neither method opens or closes the object itself, so the caller must
 * do that.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolAlpha
import unnamed.StringPoolZeta
import unnamed.StringTable11

object ListResultAdapter : Adapter<AccountFields> {
  private val RESPONSE_NAMES = listOf(
      StringTable11.decodeString(9813),
      StringPoolZeta.stringAt(6421),
  )

  const val VERSION = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountFields {
    var __typename: String? = null
    var profiles: List<Profile2>? = null

    while (true) {
      // The loop ends at the first name not matched to index 0 or 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> profiles =
            OnTypeAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves its local null, so !! throws rather than building a partial object.
    return AccountFields(
      ownerGuid = __typename!!,
      profiles = profiles!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountFields,
  ) {

    writer.name(StringPoolAlpha.lookupString(9813))
    StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
    writer.name(StringPoolZeta.fetchString(6421))
    OnTypeAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.profiles)
  }
}
