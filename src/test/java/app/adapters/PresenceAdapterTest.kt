package app.adapters

import app.graphql.schema.PresenceStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.StringTable1

/**
 * A presence status this client does not know is read as the unknown constant, not an error.
 */
class PresenceAdapterTest {
    @Test
    fun unknownStatus_readsAsUnknownConstant() {
        val json = mapOf<String, Any?>(
            StringTable1.decodeChunk1(2390) to "not-a-status-this-client-knows",
            StringTable1.decodeChunk1(7816) to null,
            StringTable1.decodeChunk1(7817) to null,
        )

        val read = MixedFieldAdapter.obj().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        assertEquals(PresenceStatus.UNKNOWN__, read.status)
    }
}
