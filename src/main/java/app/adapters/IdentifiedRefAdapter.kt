/*
 * Converts ProfileSwitchFailure to and from a JSON object with a required reason and an optional
 * nested object. fromJson collects both fields in locals, in whatever order they arrive, then
 * builds the result; toJson writes them in a fixed order, reason first.
 */
package app.adapters

import app.graphql.schema.IdValue
import app.ngp.LocalizedString3
import app.ngp.ProfileSwitchFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringPoolEta
import unnamed.StringTable10
import unnamed.StringTable4
import unnamed.StringTable8

object IdentifiedRefAdapter : Adapter<ProfileSwitchFailure> {
    private val FIELD_NAMES = listOf(StringTable8.decodeChunk6(4428), StringPoolEta.decodeChunk4(7486))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailure {
        var reason: IdValue? = null
        val readerParamName: String = StringTable10.decodeChunk2(2127)
        val adaptersParamName: String = StringTable4.decodeChunk5(5609)
        var localizedString: LocalizedString3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> reason = IdValue.fromValue(StringFieldReader.readString(reader, readerParamName, customScalarAdapters, adaptersParamName))
                // obj() handles the nested object's braces around NullableValueAdapter, and
                // nullable() lets a JSON null yield null.
                1 -> localizedString = NullableValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the reason field never arrived, reason!! throws NullPointerException instead of
        // building a partial value; a missing nested object just stays null.
        return ProfileSwitchFailure(reason!!, localizedString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailure) {
        writer.name(StringCatalogLambda.decodeChunk5(4428))

        val reason = value.reason

        // Written as its raw string value.
        writer.value(reason.rawValue)
        writer.name(StringCatalogEpsilon.decodeChunk1(7486))
        // This is the same wrapped adapter as in fromJson, so a null localizedString is written as
        // JSON null.
        NullableValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }

}
