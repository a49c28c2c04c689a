/*
 * Converts app.ngp.DeleteSlotData, a wrapper with one optional nested object, to and from JSON by
 * passing that object to SearchResultAdapter4.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderEta
import unnamed.StringDecoderGamma

object WrapperAdapter9 : Adapter<app.ngp.DeleteSlotData> {

    private val RESPONSE_NAMES = listOf(StringDecoderGamma.fetch(8624))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.DeleteSlotData {
        var ngpProgressDeleteSlot: app.ngp.NgpProgressDeleteSlot? = null

        loop@ while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() lets a JSON null come back as null, and obj(true) reads the nested object
            // buffered before SearchResultAdapter4 parses it.
            0 -> ngpProgressDeleteSlot = SearchResultAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // If the key never appears, the field stays null, so an absent key and an explicit null
        // give the same result.
        return app.ngp.DeleteSlotData(
          ngpProgress_deleteSlot = ngpProgressDeleteSlot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.DeleteSlotData) {
      writer.name(StringDecoderEta.get(8624))
      SearchResultAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_deleteSlot)
    }
}
