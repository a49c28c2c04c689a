/*
 * Reads and writes ArchivedStatDefinitionError, whose only content is its typename string.
 * fromJson scans names until the selector stops returning index 0, and toJson writes that single
 * name and value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta

object IdWrapperAdapter : Adapter<ArchivedStatDefinitionError> {
    private val selectNames = listOf(StringCatalogDelta.lookup(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivedStatDefinitionError {
        var typename: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the field leaves typename null, so !! throws NullPointerException
        // here. If the name occurs twice, the last value read wins.
        return ArchivedStatDefinitionError(typename!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchivedStatDefinitionError) {
        writer.name(StringCatalogAlpha.entry(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
