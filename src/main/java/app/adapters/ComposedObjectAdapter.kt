/*
 * Decodes and encodes a Player2, which is made of a type name plus five fragment parts. fromJson
 * first scans the object for the type-name key, then rewinds the reader and lets each fragment
 * adapter read the same object from its start, one after another. write emits the type name and
 * then has each fragment adapter append its own fields to the same open object. The result is one
 * flat JSON object rather than nested ones.
 */
package app.adapters

import app.model3.AvatarHolderAdapter
import app.model3.ButtonDataAdapter
import app.model3.ItemListAdapter
import app.model3.ObjectHolderAdapter
import app.model3.ObjectWrapperAdapter
import app.ngp.Player2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable11

public object ComposedObjectAdapter : Adapter<Player2> {
  private val KEYS: List<String> = listOf(StringCatalogGamma.`ۅۋۻ_ێ۴ۑۘۉ`(5597))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Player2 {
    var typename: String? = null
    while (true) {
      when(reader.selectName(KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails here with IllegalStateException before any fragment is read.
    check(typename != null) {
      "__typename was not found"
    }
    // Each rewind goes back to the object's first name, because the previous adapter has already
    // consumed the fields. The reader passed in must therefore support rewinding.
    reader.rewind()
    val playerFields = ButtonDataAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val presenceFields = AvatarHolderAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val friendshipFields = ObjectWrapperAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val socialEvidenceFields = ItemListAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val blockFields = ObjectHolderAdapter.fromJson(reader, customScalarAdapters)
    return Player2(
      __typename = typename,
      playerFields = playerFields,
      presenceFields = presenceFields,
      friendshipFields = friendshipFields,
      socialEvidenceFields = socialEvidenceFields,
      blockFields = blockFields
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player2,
  ) {
    writer.name(StringTable11.`ہۡ۱ۨۥ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No names are written here for the fragments. Each fragment adapter writes its own names and
    // values into the object already opened by the caller.
    ButtonDataAdapter.toJson(writer, customScalarAdapters, value.playerFields)
    AvatarHolderAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
    ObjectWrapperAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
    ItemListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
    ObjectHolderAdapter.toJson(writer, customScalarAdapters, value.blockFields)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player2,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
