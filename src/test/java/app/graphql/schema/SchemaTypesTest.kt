package app.graphql.schema

import app.model3.StatusWrapperAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.StringTable1

/**
 * Rules the compiled schema rests on: enum raw values fall back instead of failing, and a type
 * reached through its companion is the one the class built.
 */
class SchemaTypesTest {
    @Test
    fun enumRawValue_knownValueMapsBack_unknownValueFallsBack() {
        assertEquals(ConfigFlagType.STARTUP, ConfigFlagTypeHolder.fromRawValue(ConfigFlagType.STARTUP.rawValue))
        assertEquals(ConfigFlagType.UNKNOWN, ConfigFlagTypeHolder.fromRawValue("no-such-flag"))
        val friendship = StatusWrapperAdapter.obj().fromJson(
            MapJsonReader(mapOf(StringTable1.decodeChunk1(2390) to "")), CustomScalarAdapters.Empty)
        assertEquals(GameStatus.UNKNOWN__, friendship.status)
    }

    @Test
    fun companionReadsTheTypeEvenWhenItLoadsFirst() {
        // The holder class is loaded before the type class on purpose: a copy taken while the two
        // initializers run into each other would be null.
        val viaHolder = LinkedObjectTypeHolder.type

        assertNotNull(viaHolder)
        assertSame(LinkedObjectType.objectType, viaHolder)
        assertSame(viaHolder, LinkedObjectType.Companion.type)
    }
}
