package app.adapters

import app.ngp.Info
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
   * The list may be null; its elements may not, as the data holds non-null elements.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsent {
    var list: List<Info>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> list = BooleanWrapperAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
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
    BooleanWrapperAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.infos)
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolGamma.resolveString(7531)
  )

  const val SIZE = 8
}
