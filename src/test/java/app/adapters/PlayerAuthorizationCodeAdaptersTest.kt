package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.StringTable1

/**
 * Reading the player-authorization-code answer: __typename picks the member that is filled, and a
 * success without its required code fails instead of yielding an empty code.
 */
class PlayerAuthorizationCodeAdaptersTest {
    private val typenameKey = StringTable1.decodeChunk1(5597)
    private val successType = StringTable1.decodeChunk1(8961)
    private val errorType = StringTable1.decodeChunk1(8963)
    private val codeKey = StringTable1.decodeChunk1(4380)
    private val descriptionKey = StringTable1.decodeChunk1(7305)

    private fun read(json: Map<String, Any?>) =
        ResultItemAdapter.obj(true).fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

    @Test
    fun errorTypename_fillsTheErrorMemberOnly() {
        // Fields a success would carry, under the error type, fill the error member, not the success one.
        val error = read(mapOf(typenameKey to errorType, codeKey to "c1", descriptionKey to "d"))
        assertNull(error.onNGPVendPlayerAuthorizationCodeSuccess)
        assertEquals("d", error.onNGPVendPlayerAuthorizationCodeError?.description)
    }

    @Test(expected = NullPointerException::class)
    fun success_withoutRequiredCode_fails() {
        read(mapOf(typenameKey to successType, descriptionKey to "d"))
    }
}
