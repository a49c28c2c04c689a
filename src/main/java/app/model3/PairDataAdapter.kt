/*
 * Converts BoxShotEntityTreatment to and from JSON for Apollo, reading two optional nested objects
 * and writing both back in the same order. fromJson loops over names matched against
 * RESPONSE_NAMES, hands each match to its nested adapter, and then builds the result from whatever
 * was found.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

// Response field names, indexed by the branches of fromJson
private val RESPONSE_NAMES = listOf<kotlin.String>(
    u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_۱ۉ۹ۋۉۧے`(10028),
    _u6f3_u6ceu6dcu6cdu6f1.`_ۡ۳ێ_ېۂ۴`(10029))

internal object PairDataAdapter : Adapter<BoxShotEntityTreatment> {
  // Fields absent from the input stay null, and if a name repeats, the later value wins. Any
  // selectName result other than 0 or 1 ends the loop.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoxShotEntityTreatment {
    var entity: UnifiedEntity4? = null
    var artwork: ContextualArtwork? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // obj(true) asks for the nested object to be buffered before PinotTypenameAdapter reads
          // it.
          entity = PinotTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          artwork = PinotActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return BoxShotEntityTreatment(entity, artwork)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoxShotEntityTreatment,
  ) {
    writer.name(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10028))
    PinotTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    writer.name(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۅۋۻ_ێ۴ۑۘۉ`(10029))
    PinotActionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.artwork)
  }
}
