/*
 * Reads and writes a StatValueSuccess made of a required string and a required integer. fromJson
 * matches each incoming name to an index in NAMES and stores the value in that slot's local. It
 * builds the result once selectName reports no more listed names. toJson writes the two names in
 * the same order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable6

object CountAdapter : Adapter<StatValueSuccess> {
  private val NAMES = listOf(
    StringTable2.lookupKey(9872),
    StringPoolEta.fetchKey(12372)
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValueSuccess {
    var statDefinitionName: String? = null
    var aggregatedStatValueAsInt: Int? = null
    // The loop ends only through the else branch. A name repeated in the input overwrites the
    // earlier value. If either field never appeared, the !! there throws a NullPointerException
    // instead of returning a partial value.
    while (true)  {
      when (reader.selectName(NAMES)) {
        0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
        else ->
           return StatValueSuccess(
             statDefinitionName = statDefinitionName!!,
             aggregatedStatValueAsInt = aggregatedStatValueAsInt!!,
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatValueSuccess) {
    writer.name(StringTable6.stringForKey(9872))
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
    writer.name(StringTable12.decodeKey(12372))
    IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)
  }
}
