/*
 * Wraps the optional renewSSOToken result in a RenewSsoTokenData, reading and writing it through
 * VideoResultAdapter under a single key.
 */
package app.adapters

import app.ngp.RenewSSOToken
import app.ngp.RenewSsoTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3

object WrapperAdapter12 : Adapter<RenewSsoTokenData> {
    private val FIELD_NAMES = listOf(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(9372))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RenewSsoTokenData {
        var renewSSOToken: RenewSSOToken? = null
        // The loop runs while the next key is the only known one and stops when selectName returns
        // -1; a repeated key keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // obj(true) is the buffered form of the object wrapper, which lets the inner adapter
            // rewind within the nested object; nullable() maps a JSON null to a null token.
            renewSSOToken = VideoResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return RenewSsoTokenData(renewSSOToken = renewSSOToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewSsoTokenData) {
        writeWrapper(writer, customScalarAdapters, value)
    }

    fun writeWrapper(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RenewSsoTokenData) {
        writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9372))
        // The same buffered, nullable wrapper is used when writing, so a null token is written as
        // JSON null.
        VideoResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.renewSSOToken)
    }

}
