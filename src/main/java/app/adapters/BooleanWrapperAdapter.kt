/*
 * Converts an Info to and from JSON through a single nullable boolean field. fromJson scans the
 * current object for that one key and builds Info from it. toJson hands off to write, which emits
 * the field name and value. Neither method opens or closes the object, so the caller must already
 * be positioned inside it.
 */
package app.adapters

import app.ngp.Info
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable11

public object BooleanWrapperAdapter : Adapter<Info> {
  private val KEYS: List<String> = listOf(StringPoolEta.`ہۡ۱ۨۥ`(4468))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Info {
    var playerId: Boolean? = null
    // The loop ends once selectName returns anything other than 0. The value stays null when the
    // key is absent or holds JSON null.
    while (true) {
      when(reader.selectName(KEYS)) {
        0 -> playerId = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Info(
      success = playerId
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Info,
  ) {
    writer.name(StringTable11.ۆۀۓ(4468))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Info,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
