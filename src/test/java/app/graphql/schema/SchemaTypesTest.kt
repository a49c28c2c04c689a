package app.graphql.schema

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Rules the compiled schema rests on: enum raw values fall back instead of failing, unions keep
 * their members, and a type reached through its companion is the one the class built.
 */
class SchemaTypesTest {
    @Test
    fun enumRawValue_knownValueMapsBack_unknownValueFallsBack() {
        assertEquals(ConfigFlagType.STARTUP, ConfigFlagTypeHolder.fromRawValue(ConfigFlagType.STARTUP.rawValue))
        assertEquals(ConfigFlagType.UNKNOWN, ConfigFlagTypeHolder.fromRawValue("no-such-flag"))
        assertEquals(GameStatus.UNKNOWN__, GameStatus.safeValueOf(""))
    }

    @Test
    fun union_listsItsMemberTypesInOrder() {
        val members = UnionTypeK52.type.members.toList()

        assertEquals(
            listOf(PlainObjectTypeDelta.objectType, PlainObjectTypeSeventh.type, SchemaObjectTypeZ.type),
            members,
        )
        members.forEach { assertNotNull(it.name) }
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
