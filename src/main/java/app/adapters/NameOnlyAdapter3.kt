/*
 * Maps a JSON object holding one string field to RenewedAccessToken and back, using StringAdapter
 * for the value. fromJson loops over the object's names with selectName and stops at any result
 * other than 0. toJson writes the field's name and then the token.
 */
package app.adapters

import app.ngp.RenewedAccessToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringPoolKappa

/** Adapter for [RenewedAccessToken]. */
object NameOnlyAdapter3 : Adapter<RenewedAccessToken> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewedAccessToken {
    var token: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // token!! throws a NullPointerException when the field was absent from the object. A repeated
    // field keeps only the last string read.
    return RenewedAccessToken(
      token = token!!,
    )
  }

  /**
   * Emits only a name and its value, with no braces, so the caller must already have begun the
   * enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewedAccessToken) {
    // Common fields (apply to all possible output types) .
    writer.name(StringPoolKappa.resolveString(6143))
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolAlpha.resolveString(6143)
  )

  const val SIZE = 8
}
