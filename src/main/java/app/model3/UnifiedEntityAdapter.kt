/*
 * Reads and writes a Button2. The typename is read first, then the reader rewinds and
 * TypenameWithOptionalAdapter reads the same object into pinotButton. On write, the typename comes
 * first and the fragment adapter adds its own fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolDelta

object UnifiedEntityAdapter : Adapter<Button2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolDelta.text(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException before the fragment is read.
    checkNotNull(__typename) { "__typename was not found".toString() }
    // Without the rewind, the fragment adapter would start after the fields the loop has already
    // consumed.
    reader.rewind()
    val pinotButton = TypenameWithOptionalAdapter.fromJson(reader, customScalarAdapters)
    return Button2(
      typename = __typename,
      pinotButton = pinotButton,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Button2) {
    writer.name(StringCatalogEpsilon.resolve(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    TypenameWithOptionalAdapter.toJson(writer, customScalarAdapters, value.pinotButton)
  }

  public const val VERSION: Int = 8
}
