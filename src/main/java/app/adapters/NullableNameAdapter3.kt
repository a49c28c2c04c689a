/*
 * Reads and writes a Message whose only property, value, maps to one nullable string field. toJson
 * hands off to write, and neither method opens or closes the enclosing object.
 */
package app.adapters

import app.ngp.Message
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringTable9

public object NullableNameAdapter3 : Adapter<Message> {
  private val KEYS: List<String> = listOf(StringTable9.`ہۡ۱ۨۥ`(1013))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Message {
    var displayName: String? = null
    // A missing key or a JSON null leaves the value null, so a Message is still built from an
    // object that lacks the field.
    while (true) {
      when(reader.selectName(KEYS)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Message(
      value = displayName
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Message,
  ) {
    writer.name(StringPoolEpsilon.ۆۀۓ(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Message,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
