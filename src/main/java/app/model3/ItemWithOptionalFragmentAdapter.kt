/*
 * Reads and writes CarouselSectionNode by reading the object's __typename first and then reading
 * the same object again with GameDetailsAdapter when that type matches. The reader must support
 * rewind(), since both passes start at the object's first field. toJson writes the type name and
 * the fragment fields into one object that its caller opens.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogGamma
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta

object ItemWithOptionalFragmentAdapter : Adapter<CarouselSectionNode> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogGamma.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselSectionNode {
    var __typename: String? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else break
    }
    // A missing __typename throws IllegalStateException rather than building a node without a
    // type.
    checkNotNull(__typename) { "__typename was not found" }

    // The fragment is read again from the start of the object, only for matching types.
    reader.rewind()
    // evaluate is true when __typename is one of the listed possible types, and otherwise the
    // fragment stays null.
    val pinotCarouselSectionFragment  = if (possibleTypes(StringCatalogMu.decodeString(4610)).evaluate(
            customScalarAdapters.variables(),
            __typename
          ))
            GameDetailsAdapter.fromJson(reader, customScalarAdapters)
  else
          null
    return CarouselSectionNode(
      typename = __typename,
      pinotCarouselSectionFragment = pinotCarouselSectionFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselSectionNode) {
    writer.name(StringCatalogZeta.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // A null fragment adds nothing after __typename.
    if (value.pinotCarouselSectionFragment != null) {
      GameDetailsAdapter.toJson(writer, customScalarAdapters, value.pinotCarouselSectionFragment)
    }
  }
}
