/*
 * Converts an AccessDeniedError to and from its JSON object fields. fromJson walks the object's
 * keys with selectName against RESPONSE_NAMES, reading the enum field as a string and the
 * localized field through a nullable object adapter. toJson writes the same two fields in the same
 * order.
 */
package app.adapters

import app.graphql.schema.Action
import app.ngp.AccessDeniedError
import app.ngp.LocalizedString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogIota
import unnamed.StringPoolEpsilon
import unnamed.StringPoolGamma
import unnamed.StringTable11

object EnumValueAdapter : Adapter<AccessDeniedError> {

    /**
     * The order here sets the indexes selectName returns: 0 fills action and 1 fills
     * localizedString.
     */
    private val RESPONSE_NAMES = listOf(
        StringCatalogIota.decodeChunk1(198),
        StringCatalogIota.decodeChunk3(7486),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessDeniedError {
        val readerName = StringPoolEpsilon.resolveKey(2127)
        val adaptersName = StringPoolGamma.resolveKey(5609)
        var action: Action? = null
        var localizedString: LocalizedString? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop, and the fields read so far are used.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The raw string is converted with Action.safeValueOf. toJson writes
                // rawValue back.
                0 -> action = StringFieldReader.readString(reader, readerName, customScalarAdapters, adaptersName).let { Action.safeValueOf(it) }
                1 -> localizedString = NullableNameAdapter22.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // action is required, so if its key never appeared, action!! throws NullPointerException;
        // a missing localizedString simply stays null.
        return AccessDeniedError(action!!, localizedString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessDeniedError) {
        writer.name(StringTable11.decodeChunk4(198))
        value.action.rawValue.let { writer.value(it) }
        writer.name(StringCatalogDelta.decodeChunk6(7486))
        NullableNameAdapter22.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
