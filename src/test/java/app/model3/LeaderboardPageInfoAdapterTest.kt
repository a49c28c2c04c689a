/*
 * Reads a flat map through TypenameWithObjectAdapter and checks the four pageInfo fields it fills
 * from the map's keys.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.StringCatalogEpsilon

/**
 * The page info of a leaderboard entry page carries both cursors and both page flags under the
 * names the leaderboard results read.
 */
class LeaderboardPageInfoAdapterTest {
    @Test
    fun cursorsAndFlags_landInTheirOwnFields() {
        // The two cursors differ and the two flags differ, so a value read into the wrong field
        // fails one of the assertions below.
        val json = mapOf(
            StringCatalogEpsilon.resolveKey(5597) to "page",
            StringCatalogEpsilon.resolveKey(11822) to "first-cursor",
            StringCatalogEpsilon.resolveKey(10554) to "last-cursor",
            StringCatalogEpsilon.resolveKey(10549) to true,
            StringCatalogEpsilon.resolveKey(11820) to false,
        )

        val read = TypenameWithObjectAdapter.obj(true).fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        assertEquals("first-cursor", read.pageInfo.startCursor)
        assertEquals("last-cursor", read.pageInfo.endCursor)
        assertEquals(true, read.pageInfo.hasNextPage)
        assertEquals(false, read.pageInfo.hasPreviousPage)
    }
}
