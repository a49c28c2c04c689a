/*
 * Reads and writes NgpLimits as a JSON object with one required string field. fromJson fails if
 * that field never appears, and toJson forwards to writeValue.
 */
package app.adapters

import app.ngp.NgpLimits
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolZeta

object SingleStringAdapter3 : Adapter<NgpLimits> {
  private val responseNames: List<String> = listOf(StringCatalogGamma.decode(6046))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLimits {
    var text: String? = null
    while (true) {
      when (reader.selectName(this.responseNames)) {
        // StringAdapter is the non-null variant, so a JSON null is not accepted as a value here.
        0 -> text = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the loop ended without matching the field, text is still null and !! throws a
    // NullPointerException.
    return NgpLimits(text!!)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLimits,
  ) {
    // Writes only the name/value pair; the caller supplies the surrounding object.
    writer.name(StringPoolZeta.resolve(6046))
    StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLimits,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
