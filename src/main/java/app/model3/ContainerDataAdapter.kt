/*
 * Converts ContainerData to and from JSON with one nullable field, pinotEntities, whose nested
 * object goes through TypedFragmentAdapter wrapped by obj(true) and nullable().
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringPoolDelta

object ContainerDataAdapter : Adapter<ContainerData> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolDelta.resolveString(10433))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerData {
    var pinotEntities: PinotEntities? = null
    while (true) {
      // selectName gives 0 only for the single listed name, and any other result ends the loop, so
      // an object without that field yields pinotEntities = null.
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        pinotEntities = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      } else break
    }
    return ContainerData(
      pinotEntities = pinotEntities
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerData) {
    writer.name(StringCatalogGamma.lookupString(10433))
    // The nullable() wrapper writes a null pinotEntities as JSON null.
    TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotEntities)
  }
}
