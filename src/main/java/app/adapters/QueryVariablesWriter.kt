/*
 * Serializes the variables of PinotSectionEdgeByIdQuery as six named fields, written in a fixed
 * order into an object the caller has already opened. Two of the fields ignore the query: the
 * first is always written as 10 and the third always as JSON null. The rest come from
 * entityCursor, sectionEdgeId and the two image parameter inputs.
 */
package app.adapters

import app.adapters2.OptionalFieldsInputAdapter3
import app.ngp.PinotSectionEdgeByIdQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6ffu6cfu6e2

// Writes the variable fields of the query; the first field is always 10 and the third always null.

object QueryVariablesWriter  {

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery) {

        writer.name(u6ffu6cfu6e2.`ۆۀۓ`(8242))
        // The literal 10 is written regardless of what the query holds.
        IntAdapter.toJson(writer, customScalarAdapters, 10)

        writer.name(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ہۡ۱ۨۥ`(6640))
        // A null entityCursor is written as an explicit JSON null rather than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)

        writer.name(_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ہۡ۱ۨۥ`(8250))
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)

        writer.name(_u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(5574))
        // StringAdapter is used here, so sectionEdgeId is always written as a non-null string.
        StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)

        writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6252))
        // obj() with no argument writes the input as a nested JSON object under the preceding
        // name. Both image parameter fields share this adapter.
        OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters, value.imageParamsForBoxart)

        writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۡ۳ێ_ېۂ۴`(6253))
        OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
}
