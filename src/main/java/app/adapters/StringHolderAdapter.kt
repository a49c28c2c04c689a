/*
 * Converts an AccessToken to and from a one-entry JSON object whose value is the token string.
 */
package app.adapters

import app.ngp.AccessToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon

object StringHolderAdapter : Adapter<AccessToken> {
    private val FIELD_NAMES = listOf(StringPoolBeta.resolveString(0x17FF))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
        var token: String? = null
        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                // If the key appears twice, selectName returns 0 again and the later value
                // overwrites the earlier one.
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The token is required, so if the key never appeared, token!! throws a
        // NullPointerException.
        return AccessToken(token!!)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
        val token = value.token
        // writeValue writes only the key and its value; opening and closing the object is left to
        // the caller, such as an obj() wrapper.
        writer.name(StringPoolEpsilon.resolveString(0x17FF))
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessToken) {
        writeValue(writer, adapters, value)
    }
}
