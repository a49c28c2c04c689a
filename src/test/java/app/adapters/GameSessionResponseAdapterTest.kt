/*
 * Writes a GameSessionResponse into a map through WrapperAdapter11's object adapter, then reads
 * that map back through the same adapter. Only the success flags of the consent infos are compared
 * afterwards.
 */
package app.adapters

import app.ngp.GameSessionResponse
import app.ngp.Info
import app.ngp.RegisterPushConsent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The push-consent mutation's data goes out through toJson and comes back through fromJson
 * unchanged, null member values included.
 */
class GameSessionResponseAdapterTest {
    @Test
    fun registerPushConsentData_survivesRoundTrip() {
        // One Info holds true and one holds null, so a lost null would show up as false or as a
        // missing entry.
        val sent = GameSessionResponse(RegisterPushConsent(listOf(Info(true), Info(null))))

        val writer = MapJsonWriter()
        WrapperAdapter11.obj().toJson(writer, CustomScalarAdapters.Empty, sent)
        @Suppress("UNCHECKED_CAST")
        val json = writer.root() as Map<String, Any?>
        val read = WrapperAdapter11.obj().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        // map keeps list order, so expecting [true, null] also checks that no entry was reordered
        // or dropped.
        assertEquals(listOf(true, null), read.registerPushConsent.infos?.map { it.success })
    }
}
