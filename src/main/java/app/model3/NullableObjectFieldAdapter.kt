/*
 * Converts an ObjectWrapperData to and from JSON as an object with one nullable nested object,
 * entities. Parsing and writing of that nested object are handed to TypenameFragmentAdapter2, and
 * this adapter only handles the enclosing field name.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringPoolZeta

object NullableObjectFieldAdapter : Adapter<ObjectWrapperData> {
    private val FIELD_NAMES = listOf(StringCatalogLambda.resolveKey6(10433))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWrapperData {
        var entities: Entities3? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) wraps the nested adapter to read a whole JSON object in buffered mode,
                // which lets a nested adapter rewind within it. nullable() turns a JSON null into
                // a null entities, and if the field is absent the value also stays null.
                0 -> entities = TypenameFragmentAdapter2.obj(true)
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ObjectWrapperData(
            entities = entities
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWrapperData) {
        writer.name(StringPoolZeta.resolveString6(10433))
        // The same wrapper chain is used on write, so a null entities is emitted as a JSON null
        // under the field name rather than being skipped.
        TypenameFragmentAdapter2.obj(true)
            .nullable().toJson(writer, customScalarAdapters, value.entities)
    }
}
