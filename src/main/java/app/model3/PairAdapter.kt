/*
 * Converts a PinotNavigateToAppStoreAction to and from JSON. fromJson fills id and packageName by
 * their index in FIELD_NAMES and returns once selectName yields any other index. toJson writes
 * both fields back under the same numeric keys, 1300 and 4553, in that order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringTable6
import unnamed.StringTable9

object PairAdapter : Adapter<PinotNavigateToAppStoreAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotNavigateToAppStoreAction {
        var id: String? = null
        var packageName: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is required, so if it never appears, id!! below throws a
                // NullPointerException, while a missing packageName simply stays null.
                1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PinotNavigateToAppStoreAction(id = id!!, packageName = packageName)
            }
        }
    }

    /**
     * Writes bare name/value pairs without beginning or ending an object, so the caller has to
     * open the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotNavigateToAppStoreAction) {
        writer.name(StringTable6.decodeChunk3(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringCatalogZeta.resolveKey1(4553))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }

    private val FIELD_NAMES: List<String> = listOf(
        StringTable9.decodeChunk4(1300),
        StringCatalogMu.resolveKey4(4553)
    )
}
