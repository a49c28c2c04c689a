/*
 * Reads and writes UpiHandleAvailability, a value with two optional fragments chosen by its type
 * name. fromJson reads the type name, fails if it is missing, then for each fragment rewinds and
 * parses with the matching adapter only when possibleTypes accepts that name. toJson writes the
 * type name and then each fragment that is not null into the same object.
 */
package app.adapters

import app.ngp.UpiHandleAvailability
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolGamma
import unnamed.StringTable3
import unnamed.StringTable5

object PolymorphicResultAdapter : Adapter<UpiHandleAvailability> {
  public const val VERSION: Int = 8

  private val typenameKeys: List<String> = listOf(StringCatalogEpsilon.resolveKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleAvailability {
    var typenamePrefix: String? = null
    while (true) {
      // Index 0 means the next name is the single key in typenameKeys; any other index ends the
      // scan.
      when (reader.selectName(typenameKeys)) {
        0 -> typenamePrefix = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws IllegalStateException when the key was absent, so both fragment checks always
    // have a name to test.
    checkNotNull(typenamePrefix) {
      "__typename was not found"
    }
    // Each matching fragment reads the object again from its start.
    reader.rewind()
    // For a type name the check rejects, nothing is read and onUPIHandleAvailable stays null.
    val onUPIHandleAvailable =
        if (possibleTypes(
            StringTable5.fetchKey(7468)).evaluate(customScalarAdapters.variables(), typenamePrefix)) {
          NullableHolderAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

    // A second rewind is needed because NullableHolderAdapter may have advanced the reader through
    // the object.
    reader.rewind()
    val onUPIHandleUnavailableError =
        if (possibleTypes(
            StringPoolGamma.fetchKey(7469)).evaluate(customScalarAdapters.variables(), typenamePrefix)) {
          OptionalWrapperAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

    // Both fragments are tested separately, so either, both or neither may be set.
    return UpiHandleAvailability(
        __typename = typenamePrefix,
        onUPIHandleAvailable = onUPIHandleAvailable,
        onUPIHandleUnavailableError = onUPIHandleUnavailableError
  )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpiHandleAvailability,
  ) {
    writer.name(StringTable3.lookupKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each non-null fragment adds its fields to the object already started by the type name; a
    // null one adds nothing.
    if (value.onUPIHandleAvailable != null) {
      NullableHolderAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleAvailable)
    }
    if (value.onUPIHandleUnavailableError != null) {
      OptionalWrapperAdapter.toJson(writer, customScalarAdapters,
          value.onUPIHandleUnavailableError)
    }
  }
}
