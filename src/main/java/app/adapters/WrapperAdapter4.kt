/*
 * Converts OnNGPProgressSlotConflictError to and from a JSON object with one optional field,
 * currentSnapshot, whose contents TypenameUnionAdapter handles. Both directions wrap that adapter
 * in obj(true) and nullable(), so a null snapshot is read and written as JSON null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.CurrentSnapshot2
import app.ngp.OnNGPProgressSlotConflictError
import unnamed.StringCatalogKappa
import unnamed.StringTable4

object WrapperAdapter4 : Adapter<OnNGPProgressSlotConflictError> {
  private val NAMES: List<String> = listOf(StringTable4.decodeChunk2(5767))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          OnNGPProgressSlotConflictError {
    var currentSnapshot: CurrentSnapshot2? = null

    while (true) {
      // Any index other than 0 ends the loop. A missing field leaves currentSnapshot null, which
      // the result accepts.
      when (reader.selectName(NAMES)) {
        0 -> currentSnapshot = TypenameUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OnNGPProgressSlotConflictError(
      currentSnapshot = currentSnapshot
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPProgressSlotConflictError) {
    writer.name(StringCatalogKappa.decodeChunk2(5767))
    // The snapshot is passed through even when it is null, because nullable() handles that case
    // before TypenameUnionAdapter is reached.
    TypenameUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
