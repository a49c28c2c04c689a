/*
 * Reads and writes a PinotHawkinsButton as one JSON object with three keys, looked up by their
 * position in RESPONSE_NAMES. Index 0 holds the type name, index 1 the optional display string and
 * index 2 the nested onPress object. The type name and onPress are required and the display string
 * is not. toJson writes all three keys in the same order, so an absent display string comes out as
 * an explicit null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolGamma

public object PinotSectionAdapter : Adapter<app.model3.PinotHawkinsButton> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolAlpha.resolveString(5597),
    StringPoolBeta.resolveString(9860),
    StringPoolGamma.decodeString(9856)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotHawkinsButton {
    var typename: String? = null
    var displayString: String? = null
    var onPress: OnPress? = null

    while (true) {
      // Each matched index fills its own variable, so keys may come in any order. A repeated key
      // keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps TypenameResultAdapter as a buffered object adapter, so the nested object
        // can be re-read while it is parsed.
        2 -> onPress = TypenameResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // These !! checks throw NullPointerException when the type name or onPress key was missing.
    // For example, an object holding only the display string fails here, while a missing display
    // string just leaves it null.
    return PinotHawkinsButton(
      typename = typename!!,
      displayString = displayString,
      onPress = onPress!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotHawkinsButton,
  ) {
    writer.name(StringPoolDelta.lookupString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    
    writer.name(StringPoolEpsilon.resolveString(9860))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    
    writer.name(StringPoolDelta.readString(9856))
    // The same buffered wrapper is used here as when reading, so onPress is written as a nested
    // object.
    TypenameResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.onPress)
  }
}
