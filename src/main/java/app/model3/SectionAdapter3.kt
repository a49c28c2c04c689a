/*
 * Reads and writes PinotOnPress, whose type-name field decides which optional inline parts are
 * filled. fromJson first scans for the type name, then rewinds the reader. For each part it tests
 * that name against a possible-types set before handing the object to CursorAdapter or
 * StringValueAdapter. Both parts, one or neither may end up set.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta
import unnamed.StringTable12

internal object SectionAdapter3 : Adapter<PinotOnPress> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolTheta.resolveString4(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotOnPress {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws, since both part checks below need it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    } else {
      // Rewinding returns to the object's start so a part adapter can read its fields from the
      // beginning.
      reader.rewind()
    }
    var onAppStoreAction: OnPinotNavigateToAppStoreAction? = null
    // evaluate checks the type name against this part's possible types, using the operation
    // variables; only a match reads the part, otherwise it stays null.
    if (possibleTypes(StringCatalogBeta.resolveKey2(10384))
        .evaluate(customScalarAdapters.variables(), typename)) {
      onAppStoreAction = CursorAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinds again so the second part also starts at the object's beginning, whether or not the
    // first part read anything.
    reader.rewind()
    var onNetflixAppAction: OnPinotNavigateToNetflixAppActionTypename? = null
    if (possibleTypes(StringTable12.decodeChunk2(10385))
        .evaluate(customScalarAdapters.variables(), typename)) {
      onNetflixAppAction = StringValueAdapter.fromJson(reader, customScalarAdapters)
    }
    return PinotOnPress(
      __typename = typename,
      onPinotNavigateToAppStoreAction = onAppStoreAction,
      onPinotNavigateToNetflixAppAction = onNetflixAppAction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotOnPress) {
    writer.name(StringPoolDelta.resolveString6(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Parts are written straight after the type name with no field name of their own, and only
    // when present.
    if (value.onPinotNavigateToAppStoreAction != null) {
      CursorAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToAppStoreAction)
    }
    if (value.onPinotNavigateToNetflixAppAction != null) {
      StringValueAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToNetflixAppAction)
    }
  }
}
