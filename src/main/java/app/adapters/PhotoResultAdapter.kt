/*
 * Decodes a polymorphic NgpProgressSlot by first finding its __typename and then replaying the
 * same JSON object through one fragment adapter for each matching type. NamedValueAdapter fills
 * the OnNGPProgressSlot part and OptionalNameAdapter fills the NgpProgressValidationError part,
 * each only when the typename passes its possibleTypes test. Writing emits __typename, then lets
 * each non-null part add its fields to the same object.
 */
package app.adapters

import app.ngp.NgpProgressSlot
import app.ngp.NgpProgressValidationError
import app.ngp.OnNGPProgressSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogZeta
import unnamed.StringTable4
import unnamed.StringTable6
import unnamed.StringTable7

object PhotoResultAdapter : Adapter<NgpProgressSlot> {
  private val RESPONSE_NAMES = listOf(
    StringTable4.decodeChunk(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpProgressSlot {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when no typename was read, since no fragment can be
    // chosen without it.
    check(__typename != null) {
      "__typename was not found"
    }
    // Rewinding returns the reader to the start of the object, so the fragment adapter sees every
    // field, not just those after __typename; the reader must support rewinding.
    reader.rewind()

    var onNgpProgressSlot: OnNGPProgressSlot? = null
    if(possibleTypes(StringTable7.decodeChunk2(7424)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNgpProgressSlot = NamedValueAdapter.fromJson(reader, customScalarAdapters)
    }
    // A second rewind makes the next test start from the object's start as well; if both type
    // tests pass, both parts are filled from the same fields.
    reader.rewind()

    var onNgpProgressValidationError: NgpProgressValidationError? = null
    if(possibleTypes(StringCatalogZeta.decodeChunk(7425)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNgpProgressValidationError = OptionalNameAdapter.fromJson(reader, customScalarAdapters)
    }
    return NgpProgressSlot(
      __typename = __typename,
      onNGPProgress_Slot = onNgpProgressSlot,
      onNGPProgress_ValidationError = onNgpProgressValidationError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpProgressSlot
  ) {
    writer.name(StringTable6.decodeChunk5(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if(value.onNGPProgress_Slot != null) {
      NamedValueAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_Slot)
    }
    if(value.onNGPProgress_ValidationError != null) {
      OptionalNameAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_ValidationError)
    }
  }
}
