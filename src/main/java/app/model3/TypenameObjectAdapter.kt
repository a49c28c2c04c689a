/*
 * Reads an Entity in two passes over one JSON object. The first pass takes only the typename
 * field; after a rewind, SectionFragmentsAdapter reads the whole object again. Writing mirrors
 * this: it emits the typename, then lets the fragment adapter add its fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolEta

object TypenameObjectAdapter : Adapter<Entity> {
  private val RESPONSE_NAMES = listOf(
      StringCatalogEpsilon.fetchString(5597),
  )

  const val VERSION = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entity {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException with this message.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Read the same object again from its start for the fragment
    reader.rewind()
    // This only works if the reader holds the object buffered, so the caller must supply such a
    // reader.
    val pinotUIEntity =
        SectionFragmentsAdapter.fromJson(reader, customScalarAdapters)

    return Entity(
      __typename = typename,
      pinotUIEntity = pinotUIEntity,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entity,
  ) {
    writer.name(StringPoolEta.stringAt(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SectionFragmentsAdapter.toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
