/*
 * Decodes a result whose shape depends on its type. It reads __typename first, then rewinds, and
 * each fragment adapter whose type condition matches reads the same object again from its first
 * field. The three fragments are checked independently, so zero, one or several may be filled.
 * Encoding writes __typename and then the fields of every non-null fragment into the same open
 * object.
 */
package app.adapters

import app.ngp.NgpPlayer3
import app.ngp.OnNGPPlayer2
import app.ngp.PlayerLookupError
import app.ngp.PlayerNotFoundError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringPoolGamma
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable5

internal object SearchResultAdapter : Adapter<NgpPlayer3> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogBeta.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpPlayer3 {
    var __typename: String? = null
    while (true) {
      // This first pass looks only for __typename, and it must come before the fragment reads
      // because the type conditions below need its value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when no __typename was seen, so the fragment branches are
    // never reached without it.
    check(__typename != null) {
      "__typename was not found"
    }
    // rewind returns the reader to the object's first field; without it the fragment adapter would
    // start where the typename scan stopped and miss fields.
    reader.rewind()
    var onNGPPlayer: OnNGPPlayer2? = null
    // evaluate tests __typename against the type names given to possibleTypes. For example, a
    // typename found only in the second set leaves onNGPPlayer and onNGPPlayerLookupError null and
    // fills only onNGPPlayerNotFoundError.
    if(possibleTypes(StringTable5.decodeChunk5(7525)).evaluate(customScalarAdapters.variables(),__typename))  {
      onNGPPlayer = TextWithObjectAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    var onNGPPlayerNotFoundError: PlayerNotFoundError2? = null
    if(possibleTypes(StringTable12.decodeChunk1(7526)).evaluate(customScalarAdapters.variables(),__typename))  {
      onNGPPlayerNotFoundError = ThreeFieldAdapter2.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    var onNGPPlayerLookupError: PlayerLookupError? = null
    if(possibleTypes(StringPoolGamma.resolveString(7527)).evaluate(customScalarAdapters.variables(),__typename))  {
      onNGPPlayerLookupError = TripleFieldAdapter.fromJson(reader, customScalarAdapters)
    }

    return NgpPlayer3(
      __typename = __typename,
      onNgpPlayer = onNGPPlayer,
      onNgpPlayerNotFoundError = onNGPPlayerNotFoundError,
      onNgpPlayerLookupError = onNGPPlayerLookupError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpPlayer3
  ) {
    writer.name(StringTable2.decodeChunk5(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNgpPlayer != null) {
      TextWithObjectAdapter.toJson(writer, customScalarAdapters, value.onNgpPlayer)
    }
    if (value.onNgpPlayerNotFoundError != null) {
      ThreeFieldAdapter2.toJson(writer, customScalarAdapters, value.onNgpPlayerNotFoundError)
    }
    if (value.onNgpPlayerLookupError != null) {
      TripleFieldAdapter.toJson(writer, customScalarAdapters, value.onNgpPlayerLookupError)
    }
  }
}
