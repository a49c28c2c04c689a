/*
 * Converts a LoginConfiguration between JSON and its Kotlin value. fromJson reads four keys in any
 * order through selectName on FIELD_NAMES, passing three nested objects to PageInfoAdapter2,
 * IntRangeAdapter and PageInfoAdapter. toJson goes through writeValue, which writes the same four
 * fields with the same adapters in a fixed order. Only flowKey is required; the other three may be
 * absent or null.
 */
package app.adapters

import app.ngp.LoginConfiguration
import app.ngp.PasswordRules
import app.ngp.RecaptchaConfiguration
import app.ngp.UserLoginId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringTable1
import unnamed.StringTable4
import unnamed.StringTable6
import unnamed.StringTable8

object NodeAdapter3 : Adapter<LoginConfiguration> {
    /**
     * Index order here decides which branch in fromJson handles a key, so reordering this list
     * without reordering the branches would send values to the wrong adapters.
     */
    private val FIELD_NAMES: List<String> = listOf(
        StringTable4.decodeChunk1(6700),
        StringCatalogNu.resolveKey(8461),
        StringTable6.decodeChunk1(8462),
        StringTable8.decodeChunk1(4414),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginConfiguration {
        var flowKey: String? = null
        var recaptchaConfiguration: RecaptchaConfiguration? = null
        var userLoginId: UserLoginId? = null
        var password: PasswordRules? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter is not wrapped in nullable(), so a JSON null for this key fails
                // here instead of producing a null flowKey.
                0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> recaptchaConfiguration = PageInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> userLoginId = IntRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> password = PageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws when the flow key was never read, so a response missing that key cannot
        // produce a LoginConfiguration.
        return LoginConfiguration(
            flowKey = flowKey!!,
            recaptchaConfiguration = recaptchaConfiguration,
            userLoginId = userLoginId,
            password = password,
        )
    }

    /**
     * Nested objects are written with obj().nullable(), so a null field is written as a JSON null
     * value rather than being left out.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginConfiguration) {
        writer.name(StringCatalogMu.resolveKey(6700))
        StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
        writer.name(StringCatalogGamma.resolveKey2(8461))
        PageInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaConfiguration)
        writer.name(StringTable1.decodeChunk1(8462))
        IntRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name(StringCatalogEpsilon.resolveKey(4414))
        PageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.password)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginConfiguration) {
        writeValue(writer, customScalarAdapters, value)
    }
}
