/*
 * Decodes the NgpProgressDeleteSlot result, whose shape depends on its __typename: the type name
 * is read first, then the same JSON object is replayed once for each candidate fragment. Each
 * fragment adapter runs only when possibleTypes(...).evaluate reports that the type name matches
 * its condition, so fields for non-matching fragments stay null. Writing mirrors this by emitting
 * the type name and then letting every non-null fragment write its fields into the same object.
 */
package app.adapters

import app.ngp.NgpProgressDeleteSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringVaultNu
import unnamed.StringVaultOmicron
import unnamed.StringVaultPi
import unnamed.StringVaultXi
import unnamed.StringVaultZeta

object SearchResultAdapter4 : Adapter<NgpProgressDeleteSlot> {
  private val RESPONSE_NAMES = listOf<String>(
    StringVaultXi.get(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.NgpProgressDeleteSlot {
    var __typename: String? = null
    var onNgpProgressSlotConflictError: app.ngp.OnNgpProgressSlotConflictError? = null
    var onNgpProgressDeleteSlotSuccess: app.ngp.DeleteSlotSuccess? = null
    var onNgpProgressValidationError: app.ngp.NgpProgressValidationError2? = null
    // This first pass looks only for __typename; all other names are skipped, and the loop stops
    // when selectName returns -1 at the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No fragment can be chosen without a type name, so a missing key fails here with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // rewind returns the reader to the start of the object so that the next fragment adapter sees
    // every field again. It needs a reader that can replay the object; without it, the fragment
    // would start reading at the end.
    reader.rewind()
    if (possibleTypes(StringVaultZeta.fetch(7749)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNgpProgressSlotConflictError = NullableRefAdapter2.fromJson(reader, customScalarAdapters)    }
    reader.rewind()
    if (possibleTypes(StringVaultOmicron.get(8705)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNgpProgressDeleteSlotSuccess = NamedValueAdapter2.fromJson(reader, customScalarAdapters)    }
    reader.rewind()
    if (possibleTypes(StringVaultPi.fetch(7425)).evaluate(customScalarAdapters.variables(), __typename)) {
      onNgpProgressValidationError = NullableStringValueAdapter.fromJson(reader, customScalarAdapters)    }
    return app.ngp.NgpProgressDeleteSlot(
      typename = __typename,
      onNgpProgressSlotConflictError = onNgpProgressSlotConflictError,
      onNgpProgressDeleteSlotSuccess = onNgpProgressDeleteSlotSuccess,
      onNgpProgressValidationError = onNgpProgressValidationError
    )
  }

  /**
   * Writes into an object that the caller has already opened. Fragments are tested for null, not
   * for type, so the fields that appear depend on which fragment properties the value holds.
   */
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpProgressDeleteSlot
  ) {
    writer.name(StringVaultNu.get(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.onNgpProgressSlotConflictError != null) {
      NullableRefAdapter2.toJson(writer, customScalarAdapters, value.onNgpProgressSlotConflictError)
    }
    if (value.onNgpProgressDeleteSlotSuccess != null) {
      NamedValueAdapter2.toJson(writer, customScalarAdapters, value.onNgpProgressDeleteSlotSuccess)
    }
    if (value.onNgpProgressValidationError != null) {
      NullableStringValueAdapter.writeValue(writer, customScalarAdapters, value.onNgpProgressValidationError)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressDeleteSlot) {
    this.write(writer, customScalarAdapters, value)
  }
}
