/*
 * Reads and writes an AchievementDefinition as JSON, one field at a time, using Apollo's adapters.
 * fromJson matches each name against FIELD_NAMES, stores the value in a local picked by its index,
 * and builds the object once selectName returns an index outside 0–6. toJson writes the same seven
 * fields in the same order. Index i in FIELD_NAMES, branch i in fromJson and the i-th name written
 * by toJson share one numeric key, so all three must be reordered together.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEta
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringCatalogTheta
import unnamed.StringPoolZeta
import unnamed.StringTable1
import unnamed.StringTable11
import unnamed.StringTable5

object DetailsAdapter : Adapter<AchievementDefinition> {
    /**
     * title, lockedDescription and unlockedDescription are required: they are read with the
     * non-null StringAdapter and asserted with !!, so an object missing any of them throws a
     * NullPointerException. The other four fields stay null when absent. A name that appears twice
     * keeps its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementDefinition {
        var title: String? = null
        var lockedDescription: String? = null
        var lockedIconUrl: Any? = null
        var unlockedDescription: String? = null
        var unlockedIconUrl: Any? = null
        // This is read from index 5 but passed on as createdAt, and toJson writes createdAt back
        // under the same key, 5749.
        var earnedAt: Any? = null
        // Index 6 fills lockedSortOrder, and a missing value leaves it null rather than zero.
        var order: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> unlockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> unlockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> earnedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return AchievementDefinition(
                    title = title!!,
                    lockedDescription = lockedDescription!!,
                    lockedIconUrl = lockedIconUrl,
                    unlockedDescription = unlockedDescription!!,
                    unlockedIconUrl = unlockedIconUrl,
                    createdAt = earnedAt,
                    lockedSortOrder = order
                )
            }
        }
    }

    /**
     * Emits only name/value pairs and never begins or ends an object, so the caller must frame the
     * output, as Apollo's obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementDefinition) {
        writer.name(StringCatalogEta.resolveKey(5894))
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(StringCatalogDelta.resolveKey1(10361))
        StringAdapter.toJson(writer, customScalarAdapters, value.lockedDescription)
        writer.name(StringCatalogIota.resolveKey5(10497))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lockedIconUrl)
        writer.name(StringCatalogTheta.resolveKey2(10362))
        StringAdapter.toJson(writer, customScalarAdapters, value.unlockedDescription)
        writer.name(StringTable1.decodeChunk1(10498))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unlockedIconUrl)
        writer.name(StringCatalogBeta.resolveKey(5749))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name(StringCatalogDelta.resolveKey4(10499))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockedSortOrder)
    }

    private val FIELD_NAMES: List<String> = listOf(
        StringCatalogKappa.resolveKey4(5894),
        StringTable5.decodeChunk3(10361),
        StringTable11.decodeChunk3(10497),
        StringCatalogKappa.resolveKey2(10362),
        StringPoolZeta.resolveString1(10498),
        StringPoolZeta.resolveString5(5749),
        StringPoolZeta.resolveString4(10499)
    )
}
