/*
 * Reads and writes CurrentSnapshot3 by pairing its __typename with a snapshot parsed by
 * ResultAdapter from the same JSON object. fromJson scans once for __typename, rewinds, and lets
 * ResultAdapter read the whole object again. writeValue writes __typename and then hands the
 * snapshot to ResultAdapter on the same writer.
 */
package app.adapters

import app.model3.ResultAdapter
import app.ngp.CurrentSnapshot3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable4

object TypedItemAdapter : Adapter<CurrentSnapshot3> {
    private val FIELD_NAMES: List<String> = listOf(
        StringPoolEta.resolveString(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSnapshot3 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename fails with an IllegalStateException before the snapshot is read.
        check(__typename != null) {
            "__typename was not found"
        }

        // The fragment is read again from the start of the object.
        reader.rewind()
        // No type condition is checked here, so the snapshot is read for every __typename.
        val value = ResultAdapter.fromJson(reader, customScalarAdapters)

        return CurrentSnapshot3(
            __typename = __typename!!,
            snapshot = value,
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentSnapshot3,
    ) {
        writer.name(StringTable4.decodeChunk2(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // writeValue rather than toJson is called, and this method opens no nested object around
        // the snapshot.
        ResultAdapter.writeValue(writer, customScalarAdapters, value.snapshot)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentSnapshot3,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
