/*
 * Maps NgpRenewSSOTokenMutationData to and from a JSON object that holds one required string, read
 * and written with Apollo's StringAdapter.
 */
package app.adapters

import app.ngp.NgpRenewSSOTokenMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringTable8

object SingleStringAdapter4 : Adapter<NgpRenewSSOTokenMutationData> {
    private val FIELD_NAMES = listOf(StringTable8.decodeChunk3(0x18B0))

    /**
     * Scans keys until selectName stops matching FIELD_NAMES. If the key never appears,
     * createSSOToken!! throws a NullPointerException rather than returning an object with no
     * token.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRenewSSOTokenMutationData {
        var createSSOToken: String? = null
        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                0 -> createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NgpRenewSSOTokenMutationData(createSSOToken!!)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRenewSSOTokenMutationData) {
        val createSSOToken = value.createSSOToken
        // This key comes from a different lookup than FIELD_NAMES, with the same number, and the
        // two must give the same name or a written value won't read back.
        writer.name(StringCatalogZeta.resolveString(0x18B0))
        StringAdapter.toJson(writer, customScalarAdapters, createSSOToken)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpRenewSSOTokenMutationData) {
        writeValue(writer, adapters, value)
    }
}
