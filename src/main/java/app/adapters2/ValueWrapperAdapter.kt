/*
 * Maps between a JSON string and ThemeEnum. fromJson reads the string with StringFieldReader and
 * converts it through ThemeEnum.safeValueOf, and toJson writes rawValue back.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.StringFieldReader
import app.graphql.schema.ThemeEnum
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

object ValueWrapperAdapter : Adapter<ThemeEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeEnum {
        val string = StringFieldReader.readString(
            reader,
            u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(2127),
            customScalarAdapters,
            u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5609)
        )
        // How an unrecognized string is handled is decided inside safeValueOf, not here.
        return ThemeEnum.safeValueOf(string)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThemeEnum) {
        // Only a scalar is written, so the caller must have set up the field name or the array
        // position first.
        writer.value(value.rawValue)
    }

}
