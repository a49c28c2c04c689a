/*
 * Decodes OnPress2 in two passes. It first finds __typename, then rewinds the reader so
 * MediaUnionAdapter can read the same object from its start into anyAction.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6edu6cbu6c9_
import unnamed.u6e6_u6d1

object TypedNodeAdapter : Adapter<OnPress2> {
  private val RESPONSE_NAMES: List<String> = listOf(u6e6_u6d1.`ہۡ۱ۨۥ`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPress2 {
    var pc0: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pc0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename, the check throws IllegalStateException before the second pass begins.
    check(pc0 != null) {
      "__typename was not found"
    }
    reader.rewind()
    val pc1  = MediaUnionAdapter.fromJson(reader, customScalarAdapters)
    return OnPress2(
      typename = pc0,
      anyAction = pc1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPress2) {
    writer.name(_u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // MediaUnionAdapter adds its fields to the object that already holds the typename, so both
    // share one JSON object.
    MediaUnionAdapter.toJson(writer, customScalarAdapters, value.anyAction)
  }

  const val VERSION: Int = 8
}
