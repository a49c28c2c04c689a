/*
 * Converts NgpLogin between JSON and its model; the value is a success or a failure depending on
 * __typename. fromJson reads __typename first and fails without it. It then rewinds and tries
 * RequiredObjectFieldAdapter for success and ProfileAdapter2 for failure, rewinding between them,
 * and each is guarded by a possibleTypes check against the type name. When the type name matches
 * neither, both fragment fields stay null and only __typename is kept.
 */
package app.adapters

import app.ngp.LoginFailure
import app.ngp.NgpLogin
import app.ngp.RequiredObjectFieldData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringTable3
import unnamed.StringTable8

/** Adapter for [NgpLogin]. */
object TypedNodeAdapter6 : Adapter<NgpLogin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLogin {
    var onLoginSuccess: RequiredObjectFieldData? = null
    var onLoginFailure: LoginFailure? = null
    var typename: String? = null

    while (true) {
      // Use `__typename` to determine which fragment we're parsing (if any).
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) throw IllegalStateException("__typename was not found")
    reader.rewind()

    // Response obj specific fields
    
    onLoginSuccess = if (possibleTypes(StringTable3.decodeChunk3(9241)).evaluate(customScalarAdapters.variables(), typename)) {
      RequiredObjectFieldAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    
    // Resets the reader again so ProfileAdapter2 reads from the start of the object rather than
    // after the success fields.
    reader.rewind()
    
    onLoginFailure = if (possibleTypes(StringCatalogNu.resolveKey(9242)).evaluate(customScalarAdapters.variables(), typename)) {
      ProfileAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      onLoginFailure
    }

    return NgpLogin(
      typename,
      onLoginSuccess,
      onLoginFailure,
    )
  }

  /**
   * A value with both fragments null is written as __typename alone.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLogin) {
    // Common fields (apply to all possible output types) .
    writer.name(StringCatalogIota.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    // Don't write inline fragment data if null.
    if (value.onLoginSuccess != null) {
      RequiredObjectFieldAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess)
    }
    
    if (value.onLoginFailure != null) {
      ProfileAdapter2.writeProfile(writer, customScalarAdapters, value.onLoginFailure)
    }
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringTable8.decodeChunk3(5597)
  )

  const val SIZE = 8
}
