/*
 * Checks MappableResult.getOrDefault: a Failure gives back the default it is passed, and a Success
 * gives back its own value whatever default is passed.
 */
package app.result

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultFoldTest {

    @Test
    fun failureFallsBackToTheDefaultAndSuccessKeepsItsValue() {
        val failed: MappableResult<Boolean, String> = Failure("lookup failed")

        assertEquals(false, failed.getOrDefault(false))
        assertEquals(true, Success(true).getOrDefault(false))
    }
}
