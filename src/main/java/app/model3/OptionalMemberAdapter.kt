/*
 * Reads and writes a Node as JSON. The type name is read first and the reader is rewound.
 * HomePageAdapter then parses the same object only when the type name is one of five listed types;
 * otherwise pinotSectionData stays null. toJson likewise writes only the type name in that case.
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
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolEta
import unnamed.StringPoolKappa
import unnamed.StringTable6

object OptionalMemberAdapter : Adapter<Node> {
  private val RESPONSE_NAMES = listOf(StringCatalogZeta.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Rewinding puts the reader back at the object's start so HomePageAdapter can read fields the
    // name loop has already moved past.
    reader.rewind()
    // possibleTypes builds a condition that evaluate checks against __typename. A type name
    // outside the five gives null here rather than an error.
    val pinotSectionData = if (possibleTypes(StringTable6.decodeChunk3(4610), StringPoolKappa.lookupString(4613),
          StringCatalogDelta.resolveKey(4609), StringPoolKappa.decodeString(4612),
          StringCatalogTheta.resolveKey(4611)).evaluate(customScalarAdapters.variables(), __typename)) {
      HomePageAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return Node(
      __typename = __typename,
      pinotSectionData = pinotSectionData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
    writer.name(StringPoolEta.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.pinotSectionData != null) {
      HomePageAdapter.toJson(writer, customScalarAdapters, value.pinotSectionData!!)
    }
  }
}
