package app.config

import app.graphql.FakeGraphQLRepository
import app.graphql.schema.MinimalObjectType
import app.graphql.schema.ObjectTypeCore
import app.graphql.schema.ObjectTypeKh
import app.graphql.schema.PlainObjectTypeEta
import app.graphql.schema.PlainObjectTypeSeven
import app.model3.AggregatedStatOutcome
import app.model3.ArchivedStatDefinitionError
import app.model3.NgpStatSubmitSuccess
import app.model3.StatOutcome
import app.model3.StatValueSuccess
import app.ngp.AggregatedStatValue
import app.ngp.GetAggregatedStatValueQuery
import app.ngp.StatSubmitValuesAsInt
import app.ngp.StatValueData
import app.ngp.SubmitStatValuesData
import app.ngp.SubmitStatsBatchMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.db.Stat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An aggregated stat is asked for by name; each outcome type of the answer maps to its result or error code. */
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

    /** Each stat of a batch is sent under its own key, and each outcome (the archived one by its union type) comes back to its stat. */
    @Test
    fun batchSendsEachStatUnderItsKeyAndMapsEachOutcome() {
        val success = MinimalObjectType.objectType.name
        val archived = ObjectTypeKh.type.name
        val repository = FakeGraphQLRepository(
            SubmitStatValuesData(
                listOf(
                    StatSubmitValuesAsInt(success, StatOutcome(success, NgpStatSubmitSuccess("coins", 5, 12), null, null)),
                    StatSubmitValuesAsInt(archived, StatOutcome(archived, null, null, ArchivedStatDefinitionError(archived))),
                )
            )
        )
        val stats = listOf(Stat("p1", "k1", "coins", 5, 100, 0, 0), Stat("p1", "k2", "old", 1, 110, 0, 0))

        val results = SubmitStatWorkflow(repository.userAgent("p1"), stats, "p1").submit()

        assertEquals(listOf("k1", "k2"), (repository.sent.single() as SubmitStatsBatchMutation).statsArray.map { it.idempotentKey })
        assertEquals(AggregatedStat("coins", 12), results[0].data!!.aggregatedStat)
        assertEquals(-3003, results[1].error?.code)
    }
}
