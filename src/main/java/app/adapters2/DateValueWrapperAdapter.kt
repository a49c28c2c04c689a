/*
 * Converts between a JSON string and an NgpHomeExperience value. fromJson reads the string through
 * StringFieldReader and maps it to the type, and toJson writes the value's rawValue as a bare
 * scalar. The object holds no state, so one instance can serve every call.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.StringFieldReader
import app.graphql.schema.NgpHomeExperience
import unnamed._u6d7_u6fb
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

object DateValueWrapperAdapter : Adapter<NgpHomeExperience> {

    /**
     * Reads a JSON string and maps it with NgpHomeExperience.safeValueOf; handling of unknown
     * strings rests with that function.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpHomeExperience {
        val string = StringFieldReader.readString(
            reader,
            _u6d7_u6fb.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۆۀۓ`(5609)
        )
        return NgpHomeExperience.safeValueOf(string)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpHomeExperience) {
        // Writes only a value and no name, so the caller must already have written the field name
        // or be inside an array.
        writer.value(value.rawValue)
    }

}
