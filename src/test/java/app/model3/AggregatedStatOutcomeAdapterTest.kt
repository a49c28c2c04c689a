/*
 * Round-trips an AggregatedStatOutcome through SectionAdapter5's object adapter, writing it with
 * toJson into a map and reading it back with fromJson from that map. The outcome holds only the
 * unknown-definition error member. Reading it back must choose that member by __typename and leave
 * the success and not-found members null.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.StringCatalogEpsilon

/**
 * An aggregated-stat answer of the unknown-definition error type comes back as that member only.
 */
class AggregatedStatOutcomeAdapterTest {
    @Test
    fun errorMember_isReadBackAndOtherMembersStayNull() {
        // The possible type that SectionAdapter5 checks for the unknown-stat-definition member.
        val errorType = StringCatalogEpsilon.resolveKey(10460)
        // The same type name serves as both the __typename and the member's typename; the second
        // and fourth members are null.
        val sent = AggregatedStatOutcome(errorType, null, UnknownStatDefinitionError(errorType), null)

        val writer = MapJsonWriter()
        SectionAdapter5.obj(true).toJson(writer, CustomScalarAdapters.Empty, sent)
        @Suppress("UNCHECKED_CAST")
        val json = writer.root() as Map<String, Any?>
        // Reading from the map that toJson produced, not from a hand-built one, checks that the
        // written field names match the ones fromJson expects.
        val read = SectionAdapter5.obj(true).fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        assertEquals(errorType, read.__typename)
        assertEquals(errorType, read.onNGPStat_UnknownStatDefinitionError?.typename)
        assertNull(read.onNGPStat_StatValueSuccess)
        assertNull(read.onNGPStat_StatValueNotFoundError)
    }
}
