/*
 * Converts a player object between JSON and NgpPlayer. fromJson reads the typename, then rewinds
 * once per fragment and lets TypedNodeAdapter3, TripleFieldDataAdapter or ThreeFieldDataAdapter
 * read the same object when the typename is among that fragment's possible types. toJson writes
 * the typename and then every non-null fragment into one object, so both directions rely on a
 * reader that can rewind.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import java.io.IOException
import app.ngp.NgpPlayer
import unnamed.StringCatalogDelta
import unnamed.StringCatalogKappa
import unnamed.StringTable11
import unnamed.StringTable6
import unnamed.StringTable8

object ActorAdapter : Adapter<NgpPlayer> {
  /**
   * Holds the one name the loop looks for, so selectName returns 0 for it and something else
   * otherwise.
   */
  private val RESPONSE_NAMES = listOf(StringCatalogDelta.decodeKey2(5597))

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer {
    var typename: String? = null
    // The loop stops at the first result other than 0, so only the typename is consumed before the
    // first rewind.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when no typename was read, so no possible-type test below ever
    // gets a null type.
    check(typename != null) {
      "__typename was not found"
    }

    // Each fragment is read only when the typename is one of its possible types
    reader.rewind()
    // Example: if the typename lies only in the set from key 7526, just onNGPPlayerNotFoundError
    // is filled and the other two fragments stay null.
    val typedNode = if(possibleTypes(StringTable6.decodeChunk3(7525)).evaluate(
        customScalarAdapters.variables(), typename)) {
      TypedNodeAdapter3.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val tripleFieldData = if(possibleTypes(StringTable11.decodeChunk3(7526)).evaluate(
        customScalarAdapters.variables(), typename)) {
      TripleFieldDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val threeFieldData = if(possibleTypes(StringTable8.decodeChunk(7527)).evaluate(
        customScalarAdapters.variables(), typename)) {
      ThreeFieldDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return NgpPlayer(
      __typename = typename,
      onNGPPlayer = typedNode,
      onNGPPlayerNotFoundError = tripleFieldData,
      onNGPPlayerLookupError = threeFieldData
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayer) {
    writer.name(StringCatalogKappa.decodeKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, so only fragments matched when reading are written, all into the
    // object the caller opened.
    if(value.onNGPPlayer!=null) {
      TypedNodeAdapter3.toJson(writer, customScalarAdapters, value.onNGPPlayer)
    }

    if(value.onNGPPlayerNotFoundError!=null) {
      TripleFieldDataAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
    }

    if(value.onNGPPlayerLookupError!=null) {
      ThreeFieldDataAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
    }
  }
}
