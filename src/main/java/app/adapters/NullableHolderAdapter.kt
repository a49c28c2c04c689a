/*
 * Reads and writes an [OnUpiHandleAvailable] whose one field is a nested object handled by
 * TypedFragmentAdapter. The obj wrapper opens and closes the nested object, and nullable maps a
 * JSON null to a null property and back. The outer object is left to the caller.
 */
package app.adapters

import app.ngp.LocalizedDescription3
import app.ngp.OnUpiHandleAvailable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogKappa
import unnamed.StringTable11

/**
 * Apollo adapter for [OnUpiHandleAvailable]; its single object field may be `null`.
 */
public object NullableHolderAdapter : Adapter<OnUpiHandleAvailable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpiHandleAvailable {
    var _localizedDescription: LocalizedDescription3? = null
    while(true) {
      when (reader.selectName(selectionNames)) {
        // A new wrapped adapter is built on each read. If the field is absent from the input, the
        // property stays null instead of throwing.
        0 -> _localizedDescription = TypenamedWrapperAdapter.obj(true).nullable().fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )
        else -> break
      }
    }
    return OnUpiHandleAvailable(
            localizedDescription = _localizedDescription
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnUpiHandleAvailable) {
    writer.name(StringTable11.fetch(5958))
    TypenamedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.localizedDescription)
  }

  private val selectionNames = listOf(
    StringCatalogKappa.decode(5958)
  )
}
