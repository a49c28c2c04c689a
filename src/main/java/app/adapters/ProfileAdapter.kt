/*
 * Builds app.ngp.Sender from one JSON object by reading __typename first and then handing that
 * same object to five fragment adapters in turn. Each adapter starts from the beginning of the
 * object via rewind. toJson writes the typename and then lets each fragment adapter write its own
 * fields into the same object, so the output is one flat object rather than nested ones.
 */
package app.adapters

import app.model3.AvatarHolderAdapter
import app.model3.ButtonDataAdapter
import app.model3.ItemListAdapter
import app.model3.ObjectHolderAdapter
import app.model3.ObjectWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderAlpha
import unnamed.StringDecoderZeta

object ProfileAdapter : Adapter<app.ngp.Sender> {

    /**
     * Only one name is selected here; the object's other fields are left for the fragment adapters
     * to read.
     */
    private val RESPONSE_NAMES = listOf(StringDecoderZeta.resolve(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.Sender {
        var typename: String? = null

        loop@ while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // A missing typename counts as malformed input and aborts parsing with
        // IllegalStateException before any fragment is read.
        if (typename == null) throw IllegalStateException("__typename was not found")

        // Each fragment is read from the start of the same object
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

        // Every fragment is read unconditionally, whatever the typename, so each fragment result
        // is always filled.
        return app.ngp.Sender(
          __typename = typename,
          playerFields = playerFields,
          presenceFields = presenceFields,
          friendshipFields = friendshipFields,
          socialEvidenceFields = socialEvidenceFields,
          blockFields = blockFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.Sender) {
      writer.name(StringDecoderAlpha.text(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment adapters; their fields go straight into the object
      // opened by the caller, after __typename.
      ButtonDataAdapter.toJson(writer, customScalarAdapters, value.playerFields)
      AvatarHolderAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
      ObjectWrapperAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
      ItemListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      ObjectHolderAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
}
