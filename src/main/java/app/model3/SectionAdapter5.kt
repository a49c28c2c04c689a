/*
 * Converts AggregatedStatOutcome to and from JSON. It first reads the object's type name, then
 * makes one more pass over the same object for each of three possible-type sets, each pass done by
 * its own adapter. Every pass whose set matches the type name fills one nullable slot, and the
 * other slots stay null. Writing is the reverse: the type name goes out first, then the fields of
 * every non-null slot go into the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogNu
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringTable8

object SectionAdapter5 : Adapter<AggregatedStatOutcome> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolEpsilon.resolveString(5597))

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AggregatedStatOutcome {
    var typename: String? = null
    while(true) {
      // The loop keeps reading while selectName reports the type-name key, index 0, and stops at
      // any other result.
      val responseName = reader.selectName(RESPONSE_NAMES)
      when (responseName) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // StringAdapter never yields null, so typename is null only when the key was never matched.
    // Every later step needs it, so reading fails here instead.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // Rewinding returns to the start of the object so the next adapter sees every field again, not
    // just those left after the type-name loop. Each of the three passes is preceded by a rewind
    // for the same reason.
    reader.rewind()
    // evaluate checks typename against the set, using the request's variables. For example, a
    // typename found only in the second set gives an outcome of (typename, null, value, null).
    val statValueSuccess = if (possibleTypes(StringCatalogNu.resolveKey(12154)).evaluate(
        customScalarAdapters.variables(), typename)) CountAdapter.fromJson(reader,
        customScalarAdapters) else null
    reader.rewind()
    val unknownStatDefinitionError = if (possibleTypes(StringCatalogEpsilon.resolveKey(10460)).evaluate(
        customScalarAdapters.variables(), typename)) StringValueAdapter5.fromJson(reader,
        customScalarAdapters) else null
    reader.rewind()
    val statValueNotFoundError = if (possibleTypes(StringTable8.decodeChunk3(12155)).evaluate(
        customScalarAdapters.variables(), typename)) StringWrapperAdapter2.fromJson(reader,
        customScalarAdapters) else null
    return AggregatedStatOutcome(typename, statValueSuccess, unknownStatDefinitionError,
        statValueNotFoundError)
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AggregatedStatOutcome
  ) {
    // The type name must be written before the slot fields so that reading it back can match it
    // first.
    writer.name(StringPoolKappa.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val statValueSuccess = value.onNGPStat_StatValueSuccess
    // All non-null slots are written one after another into the same object, so an outcome with
    // two filled slots emits both sets of fields.
    if (statValueSuccess != null) {
      CountAdapter.toJson(writer, customScalarAdapters, statValueSuccess)
    }
    val unknownStatDefinitionError = value.onNGPStat_UnknownStatDefinitionError
    if (unknownStatDefinitionError != null) {
      StringValueAdapter5.toJson(writer, customScalarAdapters, unknownStatDefinitionError)
    }
    val statValueNotFoundError = value.onNGPStat_StatValueNotFoundError
    if (statValueNotFoundError != null) {
      StringWrapperAdapter2.toJson(writer, customScalarAdapters, statValueNotFoundError)
    }
  }
}
