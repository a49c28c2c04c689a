/*
 * Converts GameInstallationInfo to and from JSON fields. fromJson matches each name against
 * FIELD_NAMES, collecting an int and an optional nested AndroidInstallation, and toJson writes
 * both fields in a fixed order. Neither method opens or closes the enclosing object, so the caller
 * must already be inside it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolBeta
import unnamed.StringPoolIota
import unnamed.StringTable4

/**
 * Adapter for a data class with an int field and a nullable nested object field.
 */
object IntNestedItemAdapter : Adapter<GameInstallationInfo> {
    /**
     * The position of each name matters: in fromJson, index 0 fills id and index 1 fills
     * androidInstallation.
     */
    private val FIELD_NAMES = listOf(StringPoolBeta.decode(4901), StringCatalogTheta.resolve(11008))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallationInfo {
        var v1: Int? = null
        var v2: AndroidInstallation? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> v1 = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> v2 = ItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id makes the !! throw NullPointerException. With only id 7 present, the result
        // is id = 7 with androidInstallation = null.
        return GameInstallationInfo(
            id = v1!!,
            androidInstallation = v2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInstallationInfo) {
        writer.name(StringTable4.text(4901))
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringPoolIota.decode(11008))
        ItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidInstallation)
    }
}
