/*
 * Reads app.ngp.NgpCheckAccess by reading __typename first. Each of two inline fragments is then
 * parsed only when possibleTypes(...).evaluate accepts that typename with the current variables,
 * and the other is left as null. toJson writes the typename and then whichever fragment values are
 * non-null, flattening their fields into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringDecoderBeta
import unnamed.StringDecoderDelta
import unnamed.StringDecoderEta
import unnamed.StringDecoderGamma

object SearchItemAdapter : Adapter<app.ngp.NgpCheckAccess> {

    private val RESPONSE_NAMES = listOf(StringDecoderDelta.lookup(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.NgpCheckAccess {
        var typename: String? = null

        loop@ while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        if (typename == null) throw IllegalStateException("__typename was not found")

        // Each inline fragment is read from the start of the object, only when the typename matches
        reader.rewind()
        // evaluate checks the read typename against the single type name given to possibleTypes,
        // using the operation variables from customScalarAdapters. On a mismatch, onNGPAccess is
        // null and MeasureAdapter is never called.
        val onNGPAccess = if (possibleTypes(StringDecoderBeta.lookup(8589)).evaluate(customScalarAdapters.variables(), typename)) {
          MeasureAdapter.fromJson(reader, customScalarAdapters)
        } else null

        // Rewinds again even if the first fragment was skipped, so the second check starts from
        // the beginning of the object either way.
        reader.rewind()
        val onNGPAccessDeniedError = if (possibleTypes(StringDecoderEta.fetch(8590)).evaluate(customScalarAdapters.variables(), typename)) {
          EnumValueAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return app.ngp.NgpCheckAccess(
          __typename = typename,
          onNGPAccess = onNGPAccess,
          onNGPAccessDeniedError = onNGPAccessDeniedError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.NgpCheckAccess) {
      writer.name(StringDecoderGamma.resolve(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // let skips a null fragment, so a fragment that did not match writes nothing to the output.
      value.onNGPAccess?.let { MeasureAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPAccessDeniedError?.let { EnumValueAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
