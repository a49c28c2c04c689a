/*
 * Parses RemovePlayerBlock, whose concrete type is known only from its __typename, and writes it
 * back. fromJson first scans the object for __typename and rewinds. It then tries each of two
 * inline fragments in turn, rewinding between them, so each fragment adapter sees the whole
 * object. A fragment is filled only when its possibleTypes check matches the type name. toJson
 * writes __typename and then lets each non-null fragment adapter add its own fields.
 */
package app.adapters

import app.ngp.OnNgpPlayerPrivacyBlockNotFoundError
import app.ngp.RemovePlayerBlock
import app.ngp.RemovePlayerBlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringCatalogMu
import unnamed.StringTable1

/** Adapter for [RemovePlayerBlock]. */
object TypedEntityAdapter : Adapter<RemovePlayerBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlock {
    var onNGPPlayerPrivacyRemovePlayerBlockSuccess: RemovePlayerBlockSuccess? = null
    var onNGPPlayerPrivacyPlayerBlockNotFoundError: OnNgpPlayerPrivacyBlockNotFoundError? = null
    var typename: String? = null

    while (true) {
      // Use `__typename` to determine which fragment we're parsing (if any).
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // This throws before any fragment is tried, because the type checks below need a type name.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // rewind returns the reader to the start of the current object, so the fragment adapter can
    // read fields that were already passed, including __typename.
    reader.rewind()

    // Response obj specific fields
    
    onNGPPlayerPrivacyRemovePlayerBlockSuccess = if (possibleTypes(StringCatalogMu.resolveKey(9246)).evaluate(customScalarAdapters.variables(), typename)) {
      NullableTextFieldAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    
    // Without this second rewind, TitleOnlyAdapter would start wherever NullableTextFieldAdapter
    // stopped, possibly at the end of the object.
    reader.rewind()
    
    onNGPPlayerPrivacyPlayerBlockNotFoundError = if (possibleTypes(StringCatalogIota.lookupKey(9247)).evaluate(customScalarAdapters.variables(), typename)) {
      TitleOnlyAdapter.fromJson(reader, customScalarAdapters)
    } else {
      // Keeps the value already held, which is still null from its declaration.
      onNGPPlayerPrivacyPlayerBlockNotFoundError
    }

    return RemovePlayerBlock(
      typename,
      onNGPPlayerPrivacyRemovePlayerBlockSuccess,
      onNGPPlayerPrivacyPlayerBlockNotFoundError,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlock) {
    // Common fields (apply to all possible output types) .
    writer.name(StringTable1.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    // Don't write inline fragment data if null.
    if (value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess != null) {
      NullableTextFieldAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess)
    }
    
    // If both fragments are set, both adapters write their fields after __typename.
    if (value.onNGPPlayerPrivacy_PlayerBlockNotFoundError != null) {
      TitleOnlyAdapter.writeTitleOnly(writer, customScalarAdapters, value.onNGPPlayerPrivacy_PlayerBlockNotFoundError)
    }
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogKappa.resolveKey(5597)
  )

  const val SIZE = 8
}
