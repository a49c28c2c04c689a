/*
 * Reads an Account3 in two passes over one JSON object: first only __typename, then, after
 * rewinding, the whole object again through ListResultAdapter for the fragment fields. toJson
 * writes __typename and lets ListResultAdapter add its fields to the same open object, so the
 * caller must supply the enclosing object.
 */
package app.adapters

import app.model3.ListResultAdapter
import app.ngp.Account3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta

object TypenameRefAdapter : Adapter<Account3> {

    private val RESPONSE_NAMES = listOf(
        StringCatalogAlpha.decodeChunk4(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            // Read the same object again for the fragment fields
            reader.rewind()
        }
        // ListResultAdapter starts again from the object's first key, so it sees every field,
        // including those the first loop skipped.
        val accountFields = ListResultAdapter.fromJson(reader, customScalarAdapters)
        return Account3(
            __typename = typename,
            accountFields = accountFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account3) {
        writer.name(StringCatalogDelta.decodeChunk5(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListResultAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
}
