/*
 * Decodes a polymorphic RenewSSOToken by reading __typename and then rewinding. StringValueAdapter
 * builds the SsoTokenRenewed part and OptionalEnumTypeHolderAdapter builds the SsoTokenNotRenewed
 * part, each only when the typename passes its possibleTypes test. A part whose test fails stays
 * null. Writing puts the typename first, then the fields of each non-null part into the same
 * object.
 */
package app.adapters

import app.ngp.RenewSSOToken
import app.ngp.SsoTokenNotRenewed
import app.ngp.SsoTokenRenewed
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta

object VideoResultAdapter : Adapter<RenewSSOToken> {
  private val RESPONSE_NAMES = listOf(
    StringPoolBeta.decodeChunk(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RenewSSOToken {
    var __typename: String? = null
    while(true) {
      // selectName returns 0 for the listed key, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException if no typename was read.
    check(__typename != null) {
      "__typename was not found"
    }
    // Rewind so the fragment adapter reads the whole object from its start; this needs a reader
    // that can rewind.
    reader.rewind()

    var onSSOTokenRenewed: SsoTokenRenewed? = null
    if(possibleTypes(StringCatalogIota.decodeChunk(7426)).evaluate(customScalarAdapters.variables(), __typename)) {
      onSSOTokenRenewed = StringValueAdapter.fromJson(reader, customScalarAdapters)
    }
    // A second rewind lets the next fragment read from the start too, whether or not the first one
    // consumed fields.
    reader.rewind()

    var onSSOTokenNotRenewed: SsoTokenNotRenewed? = null
    if(possibleTypes(StringCatalogNu.decodeChunk4(7427)).evaluate(customScalarAdapters.variables(), __typename)) {
      onSSOTokenNotRenewed = OptionalEnumTypeHolderAdapter.fromJson(reader, customScalarAdapters)
    }
    return RenewSSOToken(
      typename = __typename,
      onSSOTokenRenewed = onSSOTokenRenewed,
      onSSOTokenNotRenewed = onSSOTokenNotRenewed
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RenewSSOToken
  ) {
    writer.name(StringPoolBeta.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if(value.onSSOTokenRenewed != null) {
      StringValueAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenRenewed)
    }
    if(value.onSSOTokenNotRenewed != null) {
      OptionalEnumTypeHolderAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenNotRenewed)
    }
  }
}
