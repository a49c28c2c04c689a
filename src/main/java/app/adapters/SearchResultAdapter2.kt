/*
 * Reads and writes the outcome of an SSO login, whose __typename decides whether it holds a
 * success fragment, a failure fragment, or neither. Parsing takes two passes. The first pass picks
 * up only the typename; after a rewind, ItemHolderAdapter2 and ValueAdapter2 each parse the whole
 * object when their possible types match it. Writing emits the typename first and then each
 * fragment that is not null.
 */
package app.adapters

import app.ngp.NgpSsoLogin
import app.ngp.SsoLoginFailure
import app.ngp.ItemFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogLambda
import unnamed.StringCatalogZeta
import unnamed.StringPoolZeta
import unnamed.StringTable4

object SearchResultAdapter2 : Adapter<NgpSsoLogin> {
    @Suppress("ktlint") override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): NgpSsoLogin {
        var t: String? = null
        var onSuccess: ItemFragment? = null
        var onFailure: SsoLoginFailure? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> t = StringAdapter.fromJson(reader, c)
                else -> break
            }
        }
        if (t == null) throw IllegalStateException("__typename was not found".toString())
        // each matching fragment reads the same object again from its start
        reader.rewind()
        if (possibleTypes(StringPoolZeta.decodeB(7836)).evaluate(c.variables(), t))
            onSuccess = ItemHolderAdapter2.fromJson(reader, c)
        reader.rewind()
        if (possibleTypes(StringCatalogLambda.decodeA(7837)).evaluate(c.variables(), t))
            onFailure = ValueAdapter2.fromJson(reader, c)
        return NgpSsoLogin(t, onSuccess, onFailure)
    }
    override fun toJson(writer: JsonWriter, c: CustomScalarAdapters, value: NgpSsoLogin) =
        writeValue(writer, c, value)
    fun writeValue(writer: JsonWriter, c: CustomScalarAdapters, v: NgpSsoLogin) {
        writer.name(StringCatalogZeta.decodeString(5597))
        StringAdapter.toJson(writer, c, v.__typename)
        // No field name is written before either fragment, so the fragment adapters write into the
        // same object as __typename; a fragment that was never parsed is skipped.
        if (v.onNGPSSOLoginSuccess != null) ItemHolderAdapter2.toJson(writer, c, v.onNGPSSOLoginSuccess)
        if (v.onNGPSSOLoginFailure != null) ValueAdapter2.toJson(writer, c, v.onNGPSSOLoginFailure)
    }
    private val RESPONSE_NAMES = listOf(StringTable4.decodeText(5597))
}
