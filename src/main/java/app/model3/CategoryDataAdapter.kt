/*
 * Converts a StatOutcome between JSON and its model, choosing which result fragments to fill from
 * the object's type name. Reading scans once for the type name, which is required. It then rewinds
 * before each of three type-condition checks, so every matching fragment adapter parses the whole
 * object from its start. Writing emits the type name and lets every non-null fragment add its own
 * fields to the object the caller already opened.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3

public object CategoryDataAdapter : Adapter<StatOutcome> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatOutcome {
    var typename: String? = null
    var submitStatValueAsIntSuccess: NgpStatSubmitSuccess? = null
    var unknownStatDefinitionError: OnNGPStatUnknownStatDefinitionError? = null
    var archivedStatDefinitionError: ArchivedStatDefinitionError? = null
    // Only index 0 is handled; any other result from selectName stops the loop, so fields after
    // the type name are left for the fragment adapters.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name makes it impossible to evaluate the conditions below, so parsing fails
    // with IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Rewinding returns the reader to the start of the object, so this adapter sees fields that
    // the type-name scan already passed or skipped.
    reader.rewind()
    // evaluate is true only when the type name meets this condition under the current variables;
    // otherwise the success fragment stays null.
    if (possibleTypes(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(10459)).evaluate(
      customScalarAdapters.variables(), typename)) {
      submitStatValueAsIntSuccess = PinotBoundsAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_ۡ۳ێ_ېۂ۴`(10460)).evaluate(
      customScalarAdapters.variables(), typename)) {
      unknownStatDefinitionError = StringFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // No check excludes the others, so more than one of these fragments can end up filled.
    if (possibleTypes(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(10461)).evaluate(
      customScalarAdapters.variables(), typename)) {
      archivedStatDefinitionError = IdWrapperAdapter.fromJson(reader, customScalarAdapters)
    }
    // The local names map onto the onNGPStat_ parameters in the same order: success,
    // unknown-definition error, archived-definition error.
    return StatOutcome(
      __typename = typename,
      onNGPStat_SubmitStatValueAsIntSuccess = submitStatValueAsIntSuccess,
      onNGPStat_UnknownStatDefinitionError = unknownStatDefinitionError,
      onNGPStat_ArchivedStatDefinitionError = archivedStatDefinitionError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatOutcome
  ) {
    // The type name is written before any fragment fields, so a reader that scans for it finds it
    // first.
    writer.name(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ہۡ۱ۨۥ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onNGPStat_SubmitStatValueAsIntSuccess?.let { PinotBoundsAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPStat_UnknownStatDefinitionError?.let { StringFieldAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPStat_ArchivedStatDefinitionError?.let { IdWrapperAdapter.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597),
  )
}
