/*
 * Converts SsoLoginData to and from response JSON: fromJson reads from a reader already inside the
 * enclosing object and hands the one nested NgpSsoLogin to SearchResultAdapter2, and toJson writes
 * a name and passes the value to that same adapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpSsoLogin
import app.ngp.SsoLoginData
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

object EntryWrapperAdapter : Adapter<SsoLoginData> {

    private val selectionNames = listOf(
        u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(7709)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginData {
        var ssoLogin: NgpSsoLogin? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                // obj(true) reads the nested object buffered before SearchResultAdapter2 parses
                // it, and nullable() lets a JSON null leave ssoLogin null.
                0 -> ssoLogin = SearchResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SsoLoginData(
            ngpSSOLogin = ssoLogin
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7709))
        SearchResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
    }
}
