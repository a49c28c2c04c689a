/*
 * Converts HandleModerationError to and from JSON: a required type name string and an optional
 * nested alert read by AlertNodeAdapter. Fields are matched by their position in SELECTION_NAMES,
 * and toJson writes both into an object that the caller opens and closes.
 */
package app.adapters

import app.ngp.Alert1
import app.ngp.HandleModerationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6cbu6c9_
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

object TitleRefAdapter : Adapter<HandleModerationError> {
  private val SELECTION_NAMES = listOf(
      _u6edu6cbu6c9_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597),
      u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_۱ۉ۹ۋۉۧے`(7433)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleModerationError {
    // Index 0 from selectName fills typename and index 1 fills alert; any other result ends the
    // loop.
    var typename: String? = null
    var alert: Alert1? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alert = AlertNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws at the !!, while a missing or JSON null alert stays null.
    return HandleModerationError(
       typename!!,
       alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleModerationError) {
    writer.name(_u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(7433))
    // nullable() writes a null alert as a JSON null, so both keys appear in every output.
    AlertNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
  }
}
