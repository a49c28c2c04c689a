/*
 * Converts SaveProgressData to and from JSON whose only field is a nullable NgpProgressSaveSlot
 * object; parsing and writing of that object are both delegated to PolymorphicUnionAdapter,
 * wrapped as a buffered, nullable nested object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpProgressSaveSlot
import app.ngp.SaveProgressData
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6cbu6c9_

object OptionalItemAdapter : Adapter<SaveProgressData> {

    private val selectionNames = listOf(
        _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(7692)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveProgressData {
        var saveSlot: NgpProgressSaveSlot? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                // Buffering with obj(true) lets the inner adapter read the whole nested object
                // before building the slot; a JSON null yields null through nullable().
                0 -> saveSlot = PolymorphicUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, saveSlot stays null here.
        return SaveProgressData(
            ngpProgress_saveSlot = saveSlot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveProgressData) {
        writer.name(_u6edu6cbu6c9_.`_۱ۉ۹ۋۉۧے`(7692))
        PolymorphicUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_saveSlot)
    }
}
