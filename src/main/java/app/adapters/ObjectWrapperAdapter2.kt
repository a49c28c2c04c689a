/*
 * Converts an ObjectHolder to and from JSON, where its single field holds a nested object handled
 * by TypedEntityAdapter.
 */
package app.adapters

import app.ngp.ObjectHolder
import app.ngp.RemovePlayerBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringTable5
import unnamed.StringTable7

public object ObjectWrapperAdapter2 : Adapter<ObjectHolder> {
  private val KEYS: List<String> = listOf(StringTable7.`_ۡ۳ێ_ېۂ۴`(6375))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ObjectHolder {
    var removePlayerBlock: RemovePlayerBlock? = null
    while (true) {
      when(reader.selectName(KEYS)) {
        // obj(true) buffers the nested object before reading it, which lets the inner adapter
        // rewind over its fields.
        0 -> removePlayerBlock = TypedEntityAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the key never appeared, the !! throws NullPointerException.
    return ObjectHolder(
      removePlayerBlock = removePlayerBlock!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectHolder,
  ) {
    writer.name(StringTable5.`ہۡ۱ۨۥ`(6375))
    // Writing goes through the same wrapper, so the nested value is written inside its own
    // begin-object and end-object pair.
    TypedEntityAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.removePlayerBlock)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectHolder,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
