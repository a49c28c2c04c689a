/*
 * Reads a HandleConfiguration2 by first finding its type name, then rewinding once for each
 * fragment. Each fragment adapter runs only when the type name satisfies that fragment's type
 * condition. The two conditions are checked independently, so either, both or neither fragment may
 * be set. toJson writes the type name and then the fields of whichever fragments are non-null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolDelta
import unnamed.StringTable2

object TypedItemAdapter : Adapter<HandleConfiguration2> {
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolDelta.resolveString(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HandleConfiguration2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Both type conditions depend on typename, so its absence stops the read with
    // IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }
    // Each rewind sends the reader back to the object start, so every fragment adapter sees all of
    // the object's fields.
    reader.rewind()
    // evaluate is true when typename is among the possible types listed; for example, a type name
    // matching only this list yields a PresenceDataAdapter result here and null for the second
    // fragment.
    val upiHandleConfiguration = if(possibleTypes(
        StringCatalogEta.lookupKey(12362)).evaluate(customScalarAdapters.variables(),
        typename)) PresenceDataAdapter.fromJson(reader, customScalarAdapters) else null
    // Needed again because PresenceDataAdapter may have consumed fields.
    reader.rewind()
    val featureConfigurationUnavailable = if(possibleTypes(
        StringTable2.decodeChunk3(12363)).evaluate(customScalarAdapters.variables(),
        typename)) OwnerAdapter.fromJson(reader, customScalarAdapters) else null
    return HandleConfiguration2(
      typename = typename,
      upiHandleConfiguration = upiHandleConfiguration,
      featureConfigurationUnavailable = featureConfigurationUnavailable
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleConfiguration2,
  ) {
    writer.name(StringTable2.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment writes nothing, so the output holds the type name plus only the fragments
    // that were read.
    value.upiHandleConfiguration?.let{ PresenceDataAdapter.toJson(writer, customScalarAdapters,
          it) }

    value.featureConfigurationUnavailable?.let{ OwnerAdapter.toJson(writer,
          customScalarAdapters, it) }

  }
}
