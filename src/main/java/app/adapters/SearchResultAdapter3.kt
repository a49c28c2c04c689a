/*
 * Converts a result object between JSON and AddPlayerBlockData. fromJson first reads only the
 * typename. Then, for each of four fragments, it rewinds the reader and, when the typename is in
 * that fragment's possible-type set, hands the whole object to the matching adapter. Fragments
 * that do not match stay null. toJson reverses this by writing the typename and then the fields of
 * each non-null fragment into the same object, in the same order as reading.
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
import app.ngp.AddPlayerBlockData
import unnamed.StringCatalogDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable9

object SearchResultAdapter3 : Adapter<AddPlayerBlockData> {
  /**
   * Only one name is listed, so selectName yields 0 for it and any other result ends the loop.
   */
  private val RESPONSE_NAMES = listOf(StringPoolGamma.resolveString(5597))

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlockData {
    var typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails with IllegalStateException when no typename was read, since each possible-type test
    // below needs a non-null typename.
    check(typename != null) {
      "__typename was not found"
    }

    // Each fragment is read only when the typename is one of its possible types
    reader.rewind()
    // The tests are independent: a typename in two sets fills both fragments, and one in none
    // leaves all four null.
    val nullableValue = if(possibleTypes(StringTable9.decodeChunk(8151)).evaluate(
        customScalarAdapters.variables(), typename)) {
      NullableValueAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Without this rewind the next adapter would start where the previous one stopped instead of
    // at the object's first field.
    reader.rewind()
    val optionalName = if(possibleTypes(StringCatalogDelta.decodeKey(8152)).evaluate(
        customScalarAdapters.variables(), typename)) {
      OptionalNameAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val nullableStringData = if(possibleTypes(StringPoolEpsilon.decodeString(8153)).evaluate(
        customScalarAdapters.variables(), typename)) {
      NullableStringDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val optionalStringValue = if(possibleTypes(StringPoolZeta.decodeString2(8154)).evaluate(
        customScalarAdapters.variables(), typename)) {
      OptionalStringValueAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return AddPlayerBlockData(
      __typename = typename,
      onNGPPlayerPrivacy_AddPlayerBlockSuccess = nullableValue,
      onNGPPlayerPrivacy_SelfPlayerBlockError = optionalName,
      onNGPPlayerPrivacy_DuplicatePlayerBlockError = nullableStringData,
      onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError = optionalStringValue
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddPlayerBlockData) {
    // The typename is always written first; each fragment adapter then adds its own fields without
    // opening a new object.
    writer.name(StringPoolKappa.decodeString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if(value.onNGPPlayerPrivacy_AddPlayerBlockSuccess!=null) {
      NullableValueAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_AddPlayerBlockSuccess)
    }

    if(value.onNGPPlayerPrivacy_SelfPlayerBlockError!=null) {
      OptionalNameAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_SelfPlayerBlockError)
    }

    if(value.onNGPPlayerPrivacy_DuplicatePlayerBlockError!=null) {
      NullableStringDataAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_DuplicatePlayerBlockError)
    }

    if(value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError!=null) {
      OptionalStringValueAdapter2.toJson(writer, customScalarAdapters,
          value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError)
    }
  }
}
