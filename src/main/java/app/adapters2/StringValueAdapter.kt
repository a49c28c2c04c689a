/*
 * Maps the NgpReleaseStatus enum to and from a JSON string. Reading takes a string through
 * StringFieldReader and turns it into an enum constant with safeValueOf. Writing emits the
 * constant's rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable5
import unnamed.StringTable9
import app.graphql.schema.NgpReleaseStatus

object StringValueAdapter : Adapter<NgpReleaseStatus> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpReleaseStatus {
        // The read string goes straight to NgpReleaseStatus.safeValueOf, so how unknown text is
        // handled is decided there, not here.
        return NgpReleaseStatus.safeValueOf(StringFieldReader.readString(reader, StringTable9.decodeChunk5(2127), adapters, StringTable5.decodeChunk5(5609)))
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpReleaseStatus) {
        // The enum is written as its rawValue string, not its Kotlin constant name.
        writer.value(value.rawValue)
    }
}
