/*
 * Converts app.ngp.Block to and from JSON. fromJson collects createdAt as an untyped value and
 * player as a nested object through TypenameFallbackAdapter, then requires both to be present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderEpsilon
import unnamed.StringDecoderIota
import unnamed.StringDecoderOmicron
import unnamed.StringDecoderXi

object PayloadAdapter : Adapter<app.ngp.Block> {

    private val RESPONSE_NAMES = listOf(StringDecoderIota.lookup(5749), StringDecoderOmicron.get(5754))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.Block {
        var createdAt: Any? = null
        var player: app.ngp.Player? = null

        loop@ while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
            // The true argument makes obj buffer the nested player object, which lets the inner
            // adapter rewind over it while reading.
            1 -> player = TypenameFallbackAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // The !! checks throw NullPointerException when either key was missing from the JSON, so
        // both fields are required, unlike in PasswordRules.
        return app.ngp.Block(
          createdAt = createdAt!!,
          player = player!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.Block) {
      writer.name(StringDecoderEpsilon.get(5749))
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name(StringDecoderXi.text(5754))
      TypenameFallbackAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
}
