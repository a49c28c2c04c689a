/*
 * Converts Entities3 to and from JSON. It reads the object's type name first, then rewinds and
 * hands the whole object to IntListObjectAdapter for the pinotEntityConnection value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringPoolGamma

object TypenameFragmentAdapter2 : Adapter<Entities3> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolGamma.resolveString(5597))

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Entities3 {
    var typename: String? = null
    while(true) {
      // The loop continues while selectName matches the type-name key at index 0 and ends on any
      // other result.
      val responseName = reader.selectName(RESPONSE_NAMES)
      when (responseName) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a matched type-name key, typename stays null and reading stops with this exception,
    // since Entities3 needs it.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // Rewinding lets IntListObjectAdapter read from the start of the object, including fields the
    // type-name loop already passed.
    reader.rewind()
    return Entities3(typename, IntListObjectAdapter.fromJson(reader, customScalarAdapters))
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entities3
  ) {
    // Output writes the type name first, then lets IntListObjectAdapter add its fields to the same
    // object.
    writer.name(StringCatalogZeta.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    IntListObjectAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }
}
