/*
 * Converts a JSON object to and from OrientationMetadatum, which holds a required orientation enum
 * and a required boolean flag. Reading collects both fields in whatever order selectName meets
 * them and then builds the result. Writing emits the two names and values in a fixed order,
 * orientation first.
 */
package app.model3

import app.adapters.StringFieldReader
import app.graphql.schema.Orientation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolEta
import unnamed.StringPoolTheta
import unnamed.StringTable1
import unnamed.StringTable5

object ImageFlagAdapter : Adapter<OrientationMetadatum> {
  /**
   * Index 0 selects the orientation and index 1 the flag. The writer looks up its names from other
   * tables using the same numbers, 1839 and 12102.
   */
  private val RESPONSE_NAMES = listOf<String>(
    StringPoolTheta.decodeString(1839),
    StringPoolEta.lookupString(12102),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrientationMetadatum {
    var _orientation: Orientation2? = null
    var _showGradient: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The raw string is read through StringFieldReader with two extra looked-up arguments,
        // then mapped into Orientation2 by safeValueOf.
        0 -> _orientation = Orientation2.Companion.safeValueOf(StringFieldReader.readString(
            reader,
            StringTable5.stringAt(2127),
            customScalarAdapters,
            StringPoolEta.resolveString(5609)))
        1 -> _showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field absent from the JSON leaves its variable null, and the !! then throws a
    // NullPointerException instead of returning a partial object.
    return OrientationMetadatum(
      orientation = _orientation!!,
      showGradient = _showGradient!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrientationMetadatum,
  ) {
    writer.name(StringCatalogNu.lookupString(1839))
    // The enum is written as its raw string value, the same form the reader parses back.
    writer.value(value.orientation.rawValue)
    writer.name(StringTable1.stringAt(12102))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
  }


  const val CAPACITY = 8
}
