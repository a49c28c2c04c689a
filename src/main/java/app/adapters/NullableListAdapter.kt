package app.adapters

import app.ngp.BooleanWrapper
import app.ngp.RegisterPushConsent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolGamma

/** Adapter for [RegisterPushConsent]. */
object NullableListAdapter : Adapter<RegisterPushConsent> {
  /**
   * Both the list and each element may be null, as the nullable() calls on both sides of list()
   * allow.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsent {
    var list: List<BooleanWrapper?>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> list = BooleanWrapperAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is missing or JSON null, infos is null and nothing throws, unlike the required
    // fields in the other adapters.
    return RegisterPushConsent(
      infos = list,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsent) {
    // Common fields (apply to all possible output types) .
    writer.name(StringCatalogEpsilon.resolveKey(7531))
    // The same adapter chain as in fromJson, so a null list or null element is written back as
    // JSON null.
    BooleanWrapperAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolGamma.resolveString(7531)
  )

  const val SIZE = 8
}
