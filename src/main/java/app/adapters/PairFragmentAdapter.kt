/*
 * Parses the polymorphic result of creating a gaming WebSocket access token into a success
 * fragment, a failure fragment, or neither. A first pass over the object finds __typename, which
 * must be present, and the reader is then rewound once per fragment so that TwoStringsAdapter or
 * VisibilityAdapter can read the full object. toJson mirrors this by writing the typename first
 * and then the fields of whichever fragments are non-null.
 */
package app.adapters

import app.ngp.CreateGamingWebSocketAccessToken
import app.ngp.GamingWebSocketAccessTokenSuccess
import app.ngp.OnNgpCreateGamingWebSocketAccessTokenFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogEta
import unnamed.StringCatalogNu
import unnamed.StringPoolGamma
import unnamed.StringTable5

object PairFragmentAdapter : Adapter<CreateGamingWebSocketAccessToken> {
  /**
   * Only the typename is sought in the first pass, and the loop stops when selectName returns
   * anything other than 0.
   */
  private val RESPONSE_NAMES = listOf(
    StringCatalogNu.resolveKey(5597)
	)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateGamingWebSocketAccessToken {
    var typename: String? = null

    var __onNGPCreateGamingWebSocketAccessTokenSuccess: GamingWebSocketAccessTokenSuccess? = null

    var __onNGPCreateGamingWebSocketAccessTokenFailure: OnNgpCreateGamingWebSocketAccessTokenFailure? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A missing typename throws IllegalStateException, because the fragment choice below depends
    // on it.
    check(typename != null) {
      "__typename was not found"
    }
    // The rewind is needed because the typename loop has already moved the reader forward, and the
    // fragment adapters must start from the first field.
    reader.rewind()
    // For example, if the typename satisfies only the second condition, the success slot stays
    // null and the result carries just the failure fragment.
    if (possibleTypes(StringPoolGamma.resolveString(8898)).evaluate(customScalarAdapters.variables(), typename)) {
      __onNGPCreateGamingWebSocketAccessTokenSuccess = TwoStringsAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringTable5.decodeChunk3(8905)).evaluate(customScalarAdapters.variables(), typename)) {
      __onNGPCreateGamingWebSocketAccessTokenFailure = VisibilityAdapter.fromJson(reader, customScalarAdapters)
    }

    return CreateGamingWebSocketAccessToken(
      __typename = typename,
      onNGPCreateGamingWebSocketAccessTokenSuccess = __onNGPCreateGamingWebSocketAccessTokenSuccess,
      onNGPCreateGamingWebSocketAccessTokenFailure = __onNGPCreateGamingWebSocketAccessTokenFailure,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateGamingWebSocketAccessToken,
  ) {
    writer.name(StringCatalogEta.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each fragment writes its fields into the current object right after the typename, and an
    // absent fragment contributes no fields.
    value.onNGPCreateGamingWebSocketAccessTokenSuccess?.let { TwoStringsAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPCreateGamingWebSocketAccessTokenFailure?.let { VisibilityAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
