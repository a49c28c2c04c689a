/*
 * Maps a profile object to and from Apollo GraphQL JSON. fromJson reads keys in any order into
 * local variables until the object runs out of keys. It then builds ProfileFields, and only guid
 * and userId are required. toJson writes the same eleven keys in a fixed order. Nested objects are
 * handed to other adapters, each wrapped in obj().nullable(), so a JSON null becomes a null
 * property.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolIota
import unnamed.StringPoolTheta
import unnamed.StringPoolZeta
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable4

object ContentItemAdapter2 : Adapter<ProfileFields> {
    /**
     * Each entry's position is the index that selectName returns and that the when in fromJson
     * maps to a field. Reordering this list would put values into the wrong properties.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        StringPoolAlpha.text(10164),
        StringCatalogEpsilon.decode(6805),
        StringTable12.lookup(571),
        StringPoolBeta.resolve(10166),
        StringTable11.load(10167),
        StringCatalogTheta.resolve(10168),
        StringCatalogZeta.text(10169),
        StringPoolIota.text(58),
        StringTable4.resolve(8639),
        StringTable10.load(10170),
        StringCatalogTheta.lookup(7515)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
        // Every local starts as null, so a key that never appears leaves its field null. A key
        // that appears twice keeps the value read last.
        var guid: String? = null
        var userId: String? = null
        var name: String? = null
        var isAccountOwner: Boolean? = null
        var isKids: Boolean? = null
        var isPinLocked: Boolean? = null
        var primaryLanguage: String? = null
        var icon: Icon? = null
        var publicIdentity: PublicIdentity2? = null
        var publicIdentityConfiguration: PublicIdentityConfiguration? = null
        var ngpPlayer: PlayerLanguages? = null

        while (true) {
            // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object
            // has no more keys. That result falls to else and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // guid and userId use the non-null StringAdapter, so a JSON null for either fails
                // while reading instead of being stored.
                0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the nested adapter in begin-object and end-object calls, and
                // nullable() turns a JSON null into a Kotlin null without calling the nested
                // adapter.
                7 -> icon = ContainerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> publicIdentity = WrapperDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so the wrapped adapter can read it more than
                // once.
                9 -> publicIdentityConfiguration = ItemDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> ngpPlayer = StringPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws NullPointerException if the guid or userId key never appeared. The other
        // nine fields may stay null.
        return ProfileFields(
            guid = guid!!,
            userId = userId!!,
            name = name,
            isAccountOwner = isAccountOwner,
            isKids = isKids,
            isPinLocked = isPinLocked,
            primaryLanguage = primaryLanguage,
            icon = icon,
            publicIdentity = publicIdentity,
            publicIdentityConfiguration = publicIdentityConfiguration,
            ngpPlayer = ngpPlayer
        )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES, and no object is opened here, so
     * the caller must already have begun one. Every nullable property is still written, as an
     * explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
        writer.name(StringCatalogBeta.text(10164))
        StringAdapter.toJson(writer, customScalarAdapters, value.guid)
        writer.name(StringPoolBeta.load(6805))
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name(StringPoolTheta.text(571))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(StringCatalogDelta.load(10166))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
        writer.name(StringTable1.read(10167))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
        writer.name(StringCatalogZeta.text(10168))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
        writer.name(StringCatalogGamma.load(10169))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
        writer.name(StringCatalogBeta.resolve(58))
        ContainerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
        writer.name(StringPoolZeta.read(8639))
        WrapperDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
        writer.name(StringCatalogDelta.read(10170))
        ItemDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        writer.name(StringCatalogNu.load(7515))
        StringPairAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }
}
