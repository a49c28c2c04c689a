/*
 * Reads and writes UpiSetHandle, a result whose concrete GraphQL type is told apart by __typename.
 * fromJson first scans the object for __typename, then rewinds before each of four type checks so
 * that every matching fragment adapter reads the same object from its start; fragments that don't
 * match stay null. toJson writes __typename and then lets each non-null fragment adapter add its
 * output to the same object.
 */
package app.adapters

import app.ngp.UpiSetHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringPoolEpsilon
import unnamed.StringTable4
import unnamed.StringTable5

object MultiTypeResultAdapter : Adapter<UpiSetHandle> {
  private val FIELD_NAMES: List<String> = listOf(StringPoolEpsilon.decodeChunk9(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiSetHandle {
    var __typename: String? = null
    // Any selectName result other than 0 stops this first pass, so only __typename is kept from
    // it.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every fragment check below needs the type name, so a missing one fails at once with
    // IllegalStateException and this message.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each inline fragment whose type condition matches __typename is read again from the start of the object
    reader.rewind()
    // evaluate tests __typename against this set of type names, with the operation variables
    // passed in; true runs ContainerAdapter, and false leaves the fragment null.
    val onUPISetHandleSuccess = if(
        possibleTypes(StringCatalogLambda.decodeChunk2(8193)).evaluate(customScalarAdapters.variables(), __typename)) {
      ContainerAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Rewinding before each check gives every fragment the object's first field, whatever the
    // previous adapter consumed.
    reader.rewind()
    val onUPIHandleValidationError = if(
        possibleTypes(StringCatalogAlpha.decodeChunk9(8194)).evaluate(customScalarAdapters.variables(), __typename)) {
      PairAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val onUPIHandleModerationError = if(
        possibleTypes(StringTable4.decodeChunk2(8195)).evaluate(customScalarAdapters.variables(), __typename)) {
      TitleRefAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val onUPIHandleUnavailableError = if(
        possibleTypes(StringCatalogLambda.decodeChunk4(7469)).evaluate(customScalarAdapters.variables(), __typename)) {
      TypedValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // More than one fragment can be non-null if several type sets contain __typename, and none is
    // set if no set does.
    return UpiSetHandle(
      __typename = __typename,
      onUPISetHandleSuccess = onUPISetHandleSuccess,
      onUPIHandleValidationError = onUPIHandleValidationError,
      onUPIHandleModerationError = onUPIHandleModerationError,
      onUPIHandleUnavailableError = onUPIHandleUnavailableError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpiSetHandle
  ) {
    writer.name(StringTable5.decodeChunkA(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No writer.name call comes before the fragment adapters, so what they write goes into the
    // current object after __typename, in this fixed order.
    val onUPISetHandleSuccess = value.onUPISetHandleSuccess
    if (onUPISetHandleSuccess != null) {
      ContainerAdapter.toJson(writer, customScalarAdapters, onUPISetHandleSuccess)
    }

    val onUPIHandleValidationError = value.onUPIHandleValidationError
    if (onUPIHandleValidationError != null) {
      PairAdapter.toJson(writer, customScalarAdapters, onUPIHandleValidationError)
    }

    val onUPIHandleModerationError = value.onUPIHandleModerationError
    if (onUPIHandleModerationError != null) {
      TitleRefAdapter.toJson(writer, customScalarAdapters, onUPIHandleModerationError)
    }

    val onUPIHandleUnavailableError = value.onUPIHandleUnavailableError
    if (onUPIHandleUnavailableError != null) {
      TypedValueAdapter.toJson(writer, customScalarAdapters, onUPIHandleUnavailableError)
    }
  }
}
