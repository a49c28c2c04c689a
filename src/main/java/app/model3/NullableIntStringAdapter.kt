/*
 * Apollo adapter for NullableIntStringData, a pair of optional int and string fields. fromJson
 * stores whichever of the two listed names appear, in any order, and builds the object when
 * selectName returns an index outside the list. toJson always writes both names, each followed by
 * its value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringTable11

object NullableIntStringAdapter : Adapter<NullableIntStringData> {
  private val FIELD_NAMES: List<String> = listOf(StringTable11.decodeKey(11783),
      StringCatalogEpsilon.decodeIndex(1988))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NullableIntStringData {
    // Both start null, so an absent field and an explicit JSON null give the same result; for
    // example, input holding only the string field yields intValue = null.
    var _intValue: Int? = null
    var _stringValue: String? = null

    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _intValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return NullableIntStringData(
          intValue = _intValue,
          stringValue = _stringValue
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NullableIntStringData,
  ) {
    writer.name(StringCatalogGamma.decodeValue(11783))
    // A null intValue is written as JSON null, so the field is still present in the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.intValue)
    writer.name(StringCatalogDelta.decodeText(1988))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
  }
}
