/*
 * Reads and writes PinotButtonData, which holds a type name and an optional fragment decoded by
 * PinotSectionAdapter. fromJson makes two passes over one object: the first picks out only
 * __typename, and then rewind() returns to the start so the fragment adapter can read all fields.
 * The fragment is decoded only when the type name matches its listed possible types.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda

object TypenameWithOptionalAdapter : Adapter<PinotButtonData> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogLambda.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotButtonData {
    var __typename: String? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else break
    }
    // The type check cannot run without __typename, so a missing __typename throws
    // IllegalStateException.
    checkNotNull(__typename) { "__typename was not found" }

    // The fragment is read again from the start of the object, only for matching types.
    reader.rewind()
    val pinotHawkinsButton  = if (possibleTypes(StringCatalogDelta.resolveKey(10427)).evaluate(
            customScalarAdapters.variables(),
            __typename
          ))
            PinotSectionAdapter.fromJson(reader, customScalarAdapters)
  else
          null
    return PinotButtonData(
      __typename = __typename,
      pinotHawkinsButton = pinotHawkinsButton
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotButtonData) {
    writer.name(StringCatalogEpsilon.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Copying the value to a local val lets the null check smart-cast it for the call below, and a
    // null fragment writes only __typename.
    val pinotHawkinsButton = value.pinotHawkinsButton
    if (pinotHawkinsButton != null) {
      PinotSectionAdapter.toJson(writer, customScalarAdapters, pinotHawkinsButton)
    }
  }
}
