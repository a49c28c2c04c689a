package app.social

import app.model.SocialPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import social.db.SocialRelationship

/**
 * Players without a handle are equal to each other under the name order, so sorting them keeps
 * the comparator's contract.
 */
class HeaderComparatorsTest {
    @Test
    fun twoPlayersWithoutHandle_compareEqual() {
        val a = SocialPlayer("a", socialRelationship = SocialRelationship.NONE)
        val b = SocialPlayer("b", socialRelationship = SocialRelationship.NONE)

        assertEquals(0, HeaderComparators.compareByName(a, b))
    }
}
