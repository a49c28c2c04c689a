/*
 * Converts a PresenceFields value to and from JSON as one nullable Presence under a single field
 * name. Both directions hand the nested object to ReferenceAdapter, wrapped as a nullable object
 * adapter, so a JSON null gives a null presence.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringTable1

object AvatarHolderAdapter : Adapter<PresenceFields> {

    private val fieldNames: List<String> = listOf(
        StringCatalogEta.lookupString(6166)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields {
        var presence: Presence? = null
        // selectName returns 0 only for the one listed name, so any other result ends the loop. A
        // repeated field overwrites presence, and a missing one leaves it null.
        while (reader.selectName(fieldNames) == 0) {
            presence = ReferenceAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return PresenceFields(presence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresenceFields) {
        writer.name(StringTable1.fetchString(6166))
        ReferenceAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.presence)
    }
}
