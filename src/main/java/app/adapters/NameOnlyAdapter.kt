/*
 * Converts an NgpProfile to and from a JSON object with one string field, its id. Reading fills
 * the id from the one listed key, and writing emits that key and its value.
 */
package app.adapters

import app.ngp.NgpProfile
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringTable12

object NameOnlyAdapter : Adapter<NgpProfile> {
  private val RESPONSE_NAMES = listOf(
    StringCatalogTheta.decodeChunk(1300)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpProfile {
    var id: String? = null
    while(true) {
      // selectName gives 0 for the listed key, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the key never appeared, so the id is required.
    return NgpProfile(
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpProfile
  ) {
    writer.name(StringTable12.decodeChunk3(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
