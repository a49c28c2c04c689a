/*
 * Maps a PublicIdentityConfiguration to and from JSON, filling one of two optional fragments
 * according to the object's type name. fromJson reads the required type name, then rewinds and
 * hands the same object to each fragment adapter whose type condition matches it. toJson writes
 * the type name into an object the caller has opened, followed by the fields of whichever
 * fragments are present.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

public object ItemDataAdapter : Adapter<PublicIdentityConfiguration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicIdentityConfiguration {
    var typename: String? = null
    var onUPIConfiguration: OnUPIConfiguration? = null
    var onFeatureUnavailable: OnFeatureUnavailable? = null
    // The loop stops at the first selectName result other than 0; a repeated type-name field keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name neither condition can be evaluated, so the read is aborted with
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Each fragment adapter expects to start at the beginning of the object, hence a rewind before
    // each check.
    reader.rewind()
    if (possibleTypes(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(10455)).evaluate(
      customScalarAdapters.variables(), typename)) {
      onUPIConfiguration = PromoActionAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // This check does not depend on the previous one, so both fragments may be filled, or neither.
    if (possibleTypes(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ہۡ۱ۨۥ`(10456)).evaluate(
      customScalarAdapters.variables(), typename)) {
      onFeatureUnavailable = OptionalNameAdapter.fromJson(reader, customScalarAdapters)
    }
    return PublicIdentityConfiguration(
      typename = typename,
      onUPIConfiguration = onUPIConfiguration,
      onFeatureUnavailable = onFeatureUnavailable
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicIdentityConfiguration
  ) {
    // Nothing here calls beginObject or endObject, so the surrounding object is the caller's to
    // open and close.
    writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.onUPIConfiguration?.let { PromoActionAdapter.toJson(writer, customScalarAdapters, it) }
    value.onFeatureUnavailable?.let { OptionalNameAdapter.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۆۀۓ`(5597),
  )
}
