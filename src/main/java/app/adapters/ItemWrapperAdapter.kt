/*
 * Reads and writes a Node, which wraps a single Slot2 field; PairAdapter2 wrapped with obj()
 * handles that nested object in both directions.
 */
package app.adapters

import app.ngp.Node
import app.ngp.Slot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringPoolTheta

object ItemWrapperAdapter : Adapter<Node> {
    @Suppress("ktlint") override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): Node {
        var m: Slot2? = null
        while (true) {
            // Only result 0 fills m, and any other result ends the loop and builds the Node; if
            // the field never appeared, m!! throws a NullPointerException instead of returning a
            // Node.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> m = PairAdapter2.obj().fromJson(reader, c)
                else -> return Node(m!!)
            }
        }
    }
    override fun toJson(writer: JsonWriter, c: CustomScalarAdapters, value: Node) =
        writeValue(writer, c, value)
    fun writeValue(writer: JsonWriter, c: CustomScalarAdapters, v: Node) {
        writer.name(StringCatalogMu.decodeA(6306))
        PairAdapter2.obj().toJson(writer, c, v.m)
    }
    private val RESPONSE_NAMES = listOf(StringPoolTheta.decodeB(6306))
}
