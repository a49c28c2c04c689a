/*
 * Converts AggregatedStatValue to and from JSON as a typename plus one fragment read by
 * SectionAdapter5. fromJson scans for the typename, rewinds and passes the whole object to
 * SectionAdapter5. toJson writes the typename and then lets SectionAdapter5 add its fields to the
 * same object.
 */
package app.adapters

import app.model3.SectionAdapter5
import app.ngp.AggregatedStatValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringTable3

object TypenameValueAdapter : Adapter<AggregatedStatValue> {
    const val SIZE = 8

    private val NAMES = listOf(
        StringCatalogMu.resolveKey(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AggregatedStatValue {
        var typename: String? = null

        // Only index 0 continues the loop; the first other result stops it, leaving typename null
        // if no match was seen.
        while (reader.selectName(NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Throws IllegalStateException with the given message when the typename is missing, so
        // every returned AggregatedStatValue has one.
        check(typename != null) { "__typename was not found" }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        // The fragment is read without a possible-types check against the typename.
        val aggregatedStatOutcome = SectionAdapter5.fromJson(reader, customScalarAdapters)

        return AggregatedStatValue(
            __typename = typename,
            aggregatedStatOutcome = aggregatedStatOutcome
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AggregatedStatValue
    ) {
        writer.name(StringTable3.resolveKey(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Called after the typename is written, so the fragment's fields follow it inside the
        // object the caller opened.
        SectionAdapter5.toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
    }
}
