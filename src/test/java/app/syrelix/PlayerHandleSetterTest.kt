package app.syrelix

import app.adapters.MultiTypeResultAdapter
import app.graphql.schema.ObjectTypeTwoInterfacesGamma
import app.ngp.OnUPIHandleUnavailableError
import app.ngp.UpiSetHandle
import autohandle.HandleAvailabilityResult
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** A handle the set-handle mutation's adapter reads as taken is reported unavailable. */
class PlayerHandleSetterTest {

    @Test
    fun takenHandleIsReportedUnavailable() {
        val typename = ObjectTypeTwoInterfacesGamma.type.name
        val adapter = MultiTypeResultAdapter.obj(true)
        val writer = MapJsonWriter()
        adapter.toJson(writer, CustomScalarAdapters.Empty,
            UpiSetHandle(typename, null, null, null, OnUPIHandleUnavailableError(typename, null)))
        @Suppress("UNCHECKED_CAST")
        val answer = adapter.fromJson(MapJsonReader(writer.root() as Map<String, Any?>), CustomScalarAdapters.Empty)
        assertNotNull(answer.onUPIHandleUnavailableError)

        assertEquals(HandleAvailabilityResult.UNAVAILABLE, PlayerHandleSetter.parseHandleResult(answer).availability)
    }
}
