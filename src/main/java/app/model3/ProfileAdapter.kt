/*
 * Converts an Achievement2 to and from JSON using three fields: a required name string, an
 * optional PinotDefinition and a required Status2. fromJson fills local variables as selectName
 * reports field indexes 0 to 2, then builds the object once any other result comes back. toJson
 * always writes all three names in that fixed order. The nested objects go to EntityAdapter and
 * HeaderAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringCatalogTheta
import unnamed.StringTable11
import unnamed.StringTable2
import unnamed.StringTable7

object ProfileAdapter : Adapter<Achievement2> {

    private val fieldNames: List<String> = listOf(
        StringTable11.decodeString(571),
        StringCatalogMu.resolveString(10591),
        StringTable2.lookupString(2390)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement2 {
        var name: String? = null
        var definition: PinotDefinition? = null
        var status: Status2? = null
        // The loop repeats until selectName gives a result outside 0..2. A field that appears
        // twice keeps its last value.
        while (true) {
            val field = reader.selectName(fieldNames)
            when (field) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> definition = EntityAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // Unlike definition, status is not wrapped in nullable, so HeaderAdapter receives
                // whatever value the reader holds here.
                2 -> status = HeaderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! on name and status throws a NullPointerException when either field was never
        // read. definition may stay null.
        return Achievement2(name!!, definition, status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Achievement2) {
        writer.name(StringTable11.fetchString(571))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(StringCatalogTheta.decodeString(10591))
        EntityAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.definition)
        writer.name(StringTable7.resolveString(2390))
        HeaderAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
}
