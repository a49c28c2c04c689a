/*
 * Converts an AppIconEntityTreatment to and from JSON with three optional members: entity, onPress
 * and artwork. fromJson gathers them in any order through selectName, then constructs the
 * treatment. toJson writes each one in a fixed order, delegating to ConditionalFieldsAdapter,
 * TypedNodeAdapter and SingleFragmentAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogKappa
import unnamed.StringPoolEpsilon
import unnamed.StringTable3
import unnamed.StringTable7
import unnamed.StringTable9

object ThreeBlockAdapter : Adapter<AppIconEntityTreatment> {
  private val fieldNames = listOf(
    StringTable7.decodeChunk1(10028),
    StringTable3.decodeChunk2(9856),
    StringTable9.decodeChunk3(10029)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppIconEntityTreatment {
    var entity: UnifiedEntity3? = null
    var onPress: OnPress2? = null
    var artwork: ContextualArtwork3? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // entity and onPress use obj(true), so their objects are buffered before the inner adapter
        // runs. artwork uses plain obj() and is read as it streams.
        0 -> entity = ConditionalFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> onPress = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> artwork = SingleFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three values are nullable, so any missing member simply becomes null, and no input shape
    // here throws at construction.
    return AppIconEntityTreatment(entity, onPress, artwork)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppIconEntityTreatment
  ) {
    // The written names come from separate lookups that take the same numeric keys as fieldNames,
    // in order entity, onPress, artwork.
    writer.name(StringTable9.decodeChunk3(10028))
    ConditionalFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    writer.name(StringCatalogKappa.resolveKey2(9856))
    TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)
    writer.name(StringPoolEpsilon.resolveString4(10029))
    SingleFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }
}
