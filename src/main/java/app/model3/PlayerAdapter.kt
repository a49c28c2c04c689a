/*
 * Reads and writes the JSON form of a GameContentAdvisory, a record of nine nullable fields:
 * strings, ints and a nullable list of nested objects. fromJson loops over the object's names and
 * maps each one to a slot through its index in RESPONSE_NAMES. It reads each value with the
 * matching nullable adapter and builds the record once the loop ends. toJson emits the same nine
 * fields in a fixed order and hands each value to its adapter. It writes no object start or end,
 * so the caller opens and closes the object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolKappa
import unnamed.StringTable1
import unnamed.StringTable11
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable5
import unnamed.StringTable7

object PlayerAdapter : Adapter<GameContentAdvisory> {
    /**
     * Index i in this list selects branch i in fromJson, so inserting or reordering entries shifts
     * every later field. For example, a name equal to the third entry gives index 2 and fills
     * level.
     */
    private val RESPONSE_NAMES =
        listOf(
            StringTable3.decodeChunk3(11496),
            StringPoolKappa.resolveString(11497),
            StringTable1.decodeValue(11511),
            StringCatalogNu.decodeLabel(11512),
            StringTable11.decodeValue(11513),
            StringCatalogZeta.decodeName(4477),
            StringTable2.decodeKey(11520),
            StringTable5.decodeName(11521),
            StringPoolAlpha.decodeLabel(11524),
        )

    const val VERSION = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GameContentAdvisory {
        var id: String? = null
        var rank: Int? = null
        var level: Int? = null
        var nickname: String? = null
        var country: String? = null
        var points: Int? = null
        var tags: List<NullableIntStringData?>? = null
        var avatar: String? = null
        var bio: String? = null
        // The loop runs until selectName yields an index with no branch. A slot whose name is
        // never matched stays null, and a repeated name keeps the last value read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The adapters wrap inside-out. NullableIntStringAdapter reads each element as an
                // object, nullable() permits a null element, list() reads the array, and the outer
                // nullable() permits the whole field to be null. So [null, {...}] yields a list
                // whose first entry is null.
                6 ->
                    tags =
                        NullableIntStringAdapter
                            .obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                7 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fields not seen in the input arrive here as null.
        return GameContentAdvisory(
            id = id,
            rank = rank,
            level = level,
            nickname = nickname,
            country = country,
            points = points,
            tags = tags,
            avatar = avatar,
            bio = bio,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameContentAdvisory,
    ) {
        writer.name(StringCatalogGamma.decodeText(11496))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringCatalogDelta.decodeText(11497))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name(StringCatalogDelta.decodeKey(11511))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name(StringCatalogBeta.decodeText(11512))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        writer.name(StringCatalogBeta.decodeValue(11513))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name(StringCatalogAlpha.resolveKey(4477))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name(StringTable2.decodeValue(11520))
        // This is the same wrapper chain as in fromJson, so a null list is written as null, and
        // each null element is written as null inside the array.
        NullableIntStringAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.tags)
        writer.name(StringCatalogBeta.resolveKey(11521))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name(StringTable7.decodeValue(11524))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
    }
}
