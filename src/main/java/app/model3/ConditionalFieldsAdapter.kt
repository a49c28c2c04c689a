/*
 * Converts a JSON object to and from UnifiedEntity3. It first scans the object for the type name,
 * then rewinds and lets ItemAdapter2 and NullableNodeAdapter2 each read the same object when a
 * possible-types condition on that name holds. Writing emits the type name, then each present
 * fragment's fields into the same object, without opening or closing the object itself.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolIota
import unnamed.StringTable8

object ConditionalFieldsAdapter : Adapter<UnifiedEntity3> {
  /**
   * Position 0 is stored as __typename. The writer looks up its name through StringPoolIota with
   * the same number 5597, so reading and writing refer to one key.
   */
  private val RESPONSE_NAMES = listOf<String>(
    StringTable8.decodeChunk3(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnifiedEntity3 {
    var _onGame: OnGame? = null
    var _subGameInfo: SubGameInfo? = null
    var __typename: String? = null
    // The scan keeps only the type name, and any selectName result other than 0 ends it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the type name neither fragment condition can be evaluated, so a missing name fails
    // the whole read.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The object is read again from the start for each fragment that applies to __typename.
    reader.rewind()
    // The condition takes the operation variables and the type name. When it is false, onGame
    // stays null.
    if (possibleTypes(StringCatalogEta.resolveKey(11442)).evaluate(customScalarAdapters.variables(), __typename)) {
      _onGame = ItemAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // This uses the same possible-types key as the check above, so for a given __typename both
    // fragments are read or both stay null.
    if (possibleTypes(StringCatalogEta.resolveKey(11442)).evaluate(customScalarAdapters.variables(), __typename)) {
      _subGameInfo = NullableNodeAdapter2.fromJson(reader, customScalarAdapters)
    }
    return UnifiedEntity3(
      __typename,
      _onGame,
      _subGameInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnifiedEntity3,
  ) {
    writer.name(StringPoolIota.stringAt(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields go straight into the enclosing object with no name of their own, and a null
    // fragment writes nothing.
    if (value.onGame != null) { ItemAdapter2.toJson(writer, customScalarAdapters, value.onGame) }
    if (value.subGameInfo != null) { NullableNodeAdapter2.toJson(writer, customScalarAdapters, value.subGameInfo) }
  }


  const val CAPACITY = 8
}
