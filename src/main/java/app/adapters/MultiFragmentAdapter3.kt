/*
 * Parses and writes a suggest-handle result whose shape depends on its type name. fromJson reads
 * the type name first. Then, for each of three type sets, it rewinds the reader, and only if the
 * name falls in that set does it let the matching adapter read the same object into its own field.
 * Each check is separate, so zero, one or several of the three fields can end up non-null. toJson
 * mirrors this by writing the type name and then each non-null part in the same order.
 */
package app.adapters

import app.ngp.OnNGPPlayerSuggestHandleThrottledError
import app.ngp.PlayerSuggestionsPoolExhaustedError
import app.ngp.SuggestHandleResult
import app.ngp.SuggestedHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

internal object MultiFragmentAdapter3 : Adapter<SuggestHandleResult> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES =
      listOf(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_۱ۉ۹ۋۉۧے`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SuggestHandleResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    if (__typename_ == null) {
      throw IllegalStateException("__typename was not found")
    }

    reader.rewind()
    var onNGPPlayerSuggestedHandle: SuggestedHandle? = null
    // possibleTypes(...).evaluate is true when __typename_ is one of that set's types under the
    // current variables; otherwise onNGPPlayerSuggestedHandle stays null.
    if (possibleTypes(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8394)).evaluate(
        customScalarAdapters.variables(),
        __typename_
        )) {
      onNGPPlayerSuggestedHandle = NameCountAdapter.fromJson(reader, customScalarAdapters)
    }

    // Every branch starts with its own rewind because the previous adapter, if it ran, left the
    // reader past the fields. For example, a name found only in the second set skips the first
    // block, rewinds here and is read by StringWrapperAdapter, while the third field stays null.
    reader.rewind()
    var handleSuggestionsPoolExhaustedError: PlayerSuggestionsPoolExhaustedError? = null
    if (possibleTypes(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`_ۡ۳ێ_ېۂ۴`(8395)).evaluate(
        customScalarAdapters.variables(),
        __typename_
        )) {
      handleSuggestionsPoolExhaustedError =
          StringWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    var onNGPPlayerSuggestHandleThrottledError: OnNGPPlayerSuggestHandleThrottledError? = null
    if (possibleTypes(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(8396)).evaluate(
        customScalarAdapters.variables(),
        __typename_
        )) {
      onNGPPlayerSuggestHandleThrottledError =
          StringValueAdapter4.fromJson(reader, customScalarAdapters)
    }

    return SuggestHandleResult(
      __typename = __typename_,
      onNGPPlayer_SuggestedHandle = onNGPPlayerSuggestedHandle,
      onNGPPlayer_HandleSuggestionsPoolExhaustedError = handleSuggestionsPoolExhaustedError,
      onNGPPlayer_SuggestHandleThottledError = onNGPPlayerSuggestHandleThrottledError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SuggestHandleResult
  ) {
    // There is no beginObject or endObject here, because the type name and fragment fields all go
    // into an object the caller has already opened.
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null parts are skipped, so only the fields of fragments that matched on reading are written
    // back.
    val onNGPPlayerSuggestedHandle = value.onNGPPlayer_SuggestedHandle
    if (onNGPPlayerSuggestedHandle != null) {
      NameCountAdapter.toJson(writer, customScalarAdapters, onNGPPlayerSuggestedHandle)
    }
    val handleSuggestionsPoolExhaustedError = value.onNGPPlayer_HandleSuggestionsPoolExhaustedError
    if (handleSuggestionsPoolExhaustedError != null) {
      StringWrapperAdapter.toJson(writer, customScalarAdapters,
          handleSuggestionsPoolExhaustedError)
    }
    val suggestHandleThrottledError = value.onNGPPlayer_SuggestHandleThottledError
    if (suggestHandleThrottledError != null) {
      StringValueAdapter4.toJson(writer, customScalarAdapters,
          suggestHandleThrottledError)
    }
  }

  const val SIZE: Int = 8
}
