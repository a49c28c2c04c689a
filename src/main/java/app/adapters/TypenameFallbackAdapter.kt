/*
 * Reads a Player by taking its type name first and then reading the same JSON object a second time
 * through ButtonDataAdapter to get the PlayerFields. Both passes share one reader, so fromJson
 * needs a reader that can rewind to the start of the object. On output, the type name and the
 * fragment fields are written into one flat object.
 */
package app.adapters

import app.model3.ButtonDataAdapter
import app.model3.PlayerFields
import app.ngp.Player
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolKappa

object TypenameFallbackAdapter : Adapter<Player> {
  private val responseNames: List<String> = listOf(StringPoolKappa.lookup(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // Only the type name is picked out in this pass; the other fields are left for the second
        // pass.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no Player is built, and the error is thrown before the reader is
    // rewound.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, ButtonDataAdapter reads from the object's first field again.
      val playerFields: PlayerFields = ButtonDataAdapter.fromJson(reader, customScalarAdapters)
      return Player(typename, playerFields)
    }
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player,
  ) {
    writer.name(StringCatalogGamma.decrypt(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // ButtonDataAdapter's fields go into the same object right after the type name, with no nested
    // object around them.
    ButtonDataAdapter.toJson(writer, customScalarAdapters, value.playerFields)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
