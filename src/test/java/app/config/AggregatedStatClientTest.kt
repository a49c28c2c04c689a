package app.config

import app.graphql.FakeGraphQLRepository
import app.graphql.schema.ObjectTypeCore
import app.graphql.schema.PlainObjectTypeEta
import app.graphql.schema.PlainObjectTypeSeven
import app.model3.AggregatedStatOutcome
import app.model3.StatValueSuccess
import app.ngp.AggregatedStatValue
import app.ngp.GetAggregatedStatValueQuery
import app.ngp.StatValueData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.progression.stats.AggregatedStat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 42: an aggregated stat is asked for by name; each outcome type of the answer maps to its result or error code. */
@RunWith(RobolectricTestRunner::class)
class AggregatedStatClientTest {

    private fun answer(typename: String, success: StatValueSuccess? = null) =
        StatValueData(AggregatedStatValue(typename, AggregatedStatOutcome(typename, success, null, null)))

    @Test
    fun successGivesTheStatOfTheNameAskedFor() {
        val repository = FakeGraphQLRepository(answer(PlainObjectTypeSeven.objectType.name, StatValueSuccess("wins", 7)))

        val result = AggregatedStatClient(repository.userAgent()).getAggregatedStat("wins")

        assertEquals("wins", (repository.sent.single() as GetAggregatedStatValueQuery).aggregatedStatName)
        assertEquals(AggregatedStat("wins", 7), result.data)
        assertNull(result.error)
    }

    @Test
    fun outcomeTypesAndFailuresGiveTheirErrorCodes() {
        fun code(repository: FakeGraphQLRepository) = AggregatedStatClient(repository.userAgent()).getAggregatedStat("wins").error?.code

        assertEquals(-3001, code(FakeGraphQLRepository(answer(ObjectTypeCore.type.name))))
        assertEquals(-3002, code(FakeGraphQLRepository(answer(PlainObjectTypeEta.objectType.name))))
        assertEquals(-1, code(FakeGraphQLRepository(answer(PlainObjectTypeSeven.objectType.name))))
        assertEquals(-7, code(FakeGraphQLRepository(failure = ApolloNetworkException("offline"))))
    }
}
