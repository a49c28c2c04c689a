/*
 * Reads and writes UpiHandleConfiguration, which has two optional integer lengths, an optional
 * pattern string and a required boolean. fromJson accepts the four names in any order through the
 * shared selector list. toJson always writes all four in list order, writing JSON null for absent
 * optional values. Nothing here checks that the minimum is below the maximum or that the pattern
 * is well formed.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogTheta
import unnamed.StringTable12
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable6
import unnamed.StringTable7

object PresenceDataAdapter : Adapter<UpiHandleConfiguration> {
    /**
     * Positions in this list are the indices matched in fromJson: 0 and 1 are the lengths, 2 is
     * the pattern and 3 is the required flag.
     */
    private val selectNames = listOf(
        StringTable6.text(10109),
        StringTable3.string(10110),
        StringCatalogTheta.lookup(10111),
        StringCatalogEpsilon.lookup(10112),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleConfiguration {
        var handleMinLength: Int? = null
        var handleMaxLength: Int? = null
        var handlePattern: String? = null
        var isHandleRequired: Boolean? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter is the non-nullable form, so an explicit JSON null here fails
                // inside the adapter rather than at the check below.
                3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the flag never appears, isHandleRequired stays null and !! throws
        // NullPointerException. The three optional fields simply stay null.
        return UpiHandleConfiguration(
            handleMinLength = handleMinLength,
            handleMaxLength = handleMaxLength,
            handlePattern = handlePattern,
            isHandleRequired = isHandleRequired!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleConfiguration) {
        writer.name(StringTable12.resolve(10109))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
        writer.name(StringTable3.lookup(10110))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
        writer.name(StringTable4.decode(10111))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
        writer.name(StringTable7.string(10112))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
    }
}
