/*
 * Converts app.ngp.PasswordRules to and from JSON for the Apollo client. fromJson reads three
 * optional fields by their position in RESPONSE_NAMES into locals and builds the object once the
 * field loop ends. toJson writes the same three fields in a fixed order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderKappa
import unnamed.StringDecoderLambda
import unnamed.StringDecoderMu
import unnamed.StringDecoderNu
import unnamed.StringDecoderTheta

object PageInfoAdapter : Adapter<app.ngp.PasswordRules> {

    /**
     * Order matters here: selectName returns an index into this list, so index 0 feeds minLength,
     * 1 feeds maxLength and 2 feeds validationPattern.
     */
    private val RESPONSE_NAMES = listOf(StringDecoderTheta.resolve(8594), StringDecoderLambda.lookup(8595), StringDecoderTheta.resolve(8598))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.PasswordRules {
        // All three fields start as null and stay null if their key is absent, so missing keys
        // give a PasswordRules with null values rather than an error.
        var minLength: Int? = null
        var maxLength: Int? = null
        var validationPattern: String? = null

        loop@ while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        return app.ngp.PasswordRules(
          minLength = minLength,
          maxLength = maxLength,
          validationPattern = validationPattern
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.PasswordRules) {
      // Each field name is written even when its value is null, since the nullable adapters emit a
      // JSON null for it.
      writer.name(StringDecoderMu.lookup(8594))
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
      writer.name(StringDecoderNu.resolve(8595))
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name(StringDecoderKappa.lookup(8598))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
    }
}
