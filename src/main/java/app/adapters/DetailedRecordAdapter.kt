/*
 * Converts a Country between its GraphQL JSON form and the Kotlin object: fromJson fills up to
 * three fields by their position in FIELD_NAMES, and toJson writes them back in a fixed order. The
 * nested name object is handed to OptionalStringDataAdapter, wrapped as a nullable object.
 */
package app.adapters

import app.ngp.Country
import app.ngp.PlayerName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogNu
import unnamed.StringPoolKappa
import unnamed.StringTable3

object DetailedRecordAdapter : Adapter<Country> {
  /**
   * Order matters here: selectName returns an index into this list, so positions 0, 1 and 2 route
   * values to the phoneCodePrefix, code and name branches.
   */
  private val FIELD_NAMES: List<String> = listOf(StringCatalogDelta.decodeChunk2(8222),
      StringCatalogAlpha.decodeChunk1(4380), StringPoolKappa.decodeChunk5(571))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
    var phoneCodePrefix: String? = null
    var code: String? = null
    var name: PlayerName? = null
    while(true) {
      // Any result other than 0, 1 or 2 ends the loop, which leaves fields that were never seen as
      // null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = OptionalStringDataAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // code is asserted with !!, so a response without it throws NullPointerException here, while
    // phoneCodePrefix and name may stay null.
    return Country(
      phoneCodePrefix = phoneCodePrefix,
      code = code!!,
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Country
  ) {
    writer.name(StringCatalogBeta.decodeChunk4(8222))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)

    writer.name(StringTable3.decodeChunk5(4380))
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name(StringCatalogNu.decodeChunk8(571))
    OptionalStringDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.name)
  }
}
