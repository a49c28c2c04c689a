package app.syrelix

import app.adapters.PolymorphicResultAdapter
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.UpiHandleAvailableType
import app.ngp.OnUpiHandleAvailable
import app.ngp.UpiHandleAvailability
import app.ngp.UpiHandleAvailabilityData
import app.ngp.UpiHandleAvailabilityQuery
import autohandle.HandleAvailabilityResult
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gamer-handle check reads the answer's type name as the query's adapter reads it. */
@RunWith(RobolectricTestRunner::class)
class HandleAvailabilityCheckerTest {

    /** [availability] as the query's own adapter reads it back, as a server answer would be read. */
    private fun read(availability: UpiHandleAvailability): UpiHandleAvailability {
        val adapter = PolymorphicResultAdapter.obj(true)
        val writer = MapJsonWriter()
        adapter.toJson(writer, CustomScalarAdapters.Empty, availability)
        @Suppress("UNCHECKED_CAST")
        return adapter.fromJson(MapJsonReader(writer.root() as Map<String, Any?>), CustomScalarAdapters.Empty)
    }

    @Test
    fun handleTheAdapterReadsAsAvailableIsReportedAvailable() {
        val answer = read(UpiHandleAvailability(UpiHandleAvailableType.objectType.name, OnUpiHandleAvailable(null), null))
        assertNotNull(answer.onUPIHandleAvailable)
        val repository = FakeGraphQLRepository(UpiHandleAvailabilityData(answer))

        val result = runBlocking { HandleAvailabilityChecker(repository.userAgent(), "player_one").checkHandleAvailability() }

        assertTrue(repository.sent.single() is UpiHandleAvailabilityQuery)
        assertEquals(HandleAvailabilityResult.AVAILABLE, result.availability)
    }
}
