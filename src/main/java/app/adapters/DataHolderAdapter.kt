/*
 * Maps a LimitsExceededError to and from a JSON object with two optional fields, reason and
 * localizedString. fromJson matches each name against KEYS by index and routes it to the matching
 * adapter. write emits both names in the same order and writes JSON null for a null property.
 */
package app.adapters

import app.adapters2.ScalarWrapperAdapter
import app.graphql.schema.EnumTypeRegistry
import app.ngp.LimitsExceededError
import app.ngp.LocalizedString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogKappa
import unnamed.StringTable6

public object DataHolderAdapter : Adapter<LimitsExceededError> {
  private val KEYS: List<String> = listOf(StringCatalogBeta.`ہۡ۱ۨۥ`(4428), StringTable6.`ہۡ۱ۨۥ`(7486))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LimitsExceededError {
    var nullableStringWrapper: EnumTypeRegistry? = null
    var nullableStringHolder: LocalizedString? = null
    // Either key may be missing, in which case its variable stays null. The loop ends once
    // selectName yields a value other than 0 or 1.
    while (true) {
      when(reader.selectName(KEYS)) {
        0 -> nullableStringWrapper = ScalarWrapperAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // obj() wraps the nested adapter with begin-object and end-object calls. nullable() lets a
        // JSON null pass through as null instead of reaching that adapter.
        1 -> nullableStringHolder = NullableStringHolderAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LimitsExceededError(
      reason = nullableStringWrapper,
      localizedString = nullableStringHolder
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitsExceededError,
  ) {
    writer.name(StringCatalogKappa.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4428))
    ScalarWrapperAdapter.nullable().toJson(writer, customScalarAdapters,
        value.reason)

    writer.name(StringCatalogKappa.`_۱ۉ۹ۋۉۧے`(7486))
    NullableStringHolderAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.localizedString)

  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitsExceededError,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
