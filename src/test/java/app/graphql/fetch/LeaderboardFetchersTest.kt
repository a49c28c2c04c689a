/*
 * Checks the two leaderboard fetchers against FakeGraphQLRepository; its userAgent hands the
 * fetchers this repository as their GraphQL client. ContentTypeFetcher sends one
 * LeaderboardInfoQuery for the named board and turns the reply into a status and an info.
 * PagedFetcher picks the forward or the backward query according to FetchDirection. Each test
 * checks both the operation that was sent and what the fetcher made of the reply.
 */
package app.graphql.fetch

import app.domain.result.ResultCode
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.NullableObjectType
import app.graphql.schema.PlainObjectType
import app.leaderboard.LeaderboardInfoImpl
import app.ngp.LeaderboardData
import app.ngp.LeaderboardInfoQuery
import app.ngp.LeaderboardMoreEntriesBackwardQuery
import app.ngp.LeaderboardMoreEntriesForwardQuery
import app.ngp.NgpLeaderboard6
import app.ngp.NgpLeaderboardData2
import app.ngp.NgpLeaderboardQueryData
import app.ngp.OnNgpLeaderboard4
import com.netflix.games.progression.leaderboards.FetchDirection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardFetchersTest {

    @Test
    fun infoFetcherAsksForTheNamedLeaderboardAndReturnsItsNameAndCount() {
        // The __typename is PlainObjectType's name, which selects the filled OnNgpLeaderboard4
        // member, with the name weekly and the count 12.
        val repository = FakeGraphQLRepository(
            NgpLeaderboardData2(NgpLeaderboard6(PlainObjectType.type.name, OnNgpLeaderboard4("weekly", 12, null)))
        )

        val result = runBlocking { ContentTypeFetcher(repository.userAgent(), "weekly").fetchContentType() }

        assertEquals("weekly", (repository.sent.single() as LeaderboardInfoQuery).leaderboardName)
        assertEquals(ResultCode.SUCCESS, result.status)
        assertEquals(LeaderboardInfoImpl("weekly", 12, null, null), result.info)
    }

    @Test
    fun missingLeaderboardIsNotFound() {
        // A __typename of NullableObjectType with no member filled must become NOT_FOUND with null
        // info, not an error or an empty info.
        val repository = FakeGraphQLRepository(
            NgpLeaderboardData2(NgpLeaderboard6(NullableObjectType.objectType.name, null))
        )

        val result = runBlocking { ContentTypeFetcher(repository.userAgent(), "gone").fetchContentType() }

        assertEquals(ResultCode.NOT_FOUND, result.status)
        assertNull(result.info)
    }

    @Test
    fun afterPagesForwardFromTheCursorAndBeforePagesBackward() {
        // The reply contents are null because only the sent queries are checked here. Separate
        // repositories keep one query in each sent list.
        val forward = FakeGraphQLRepository(NgpLeaderboardQueryData(null))
        runBlocking { PagedFetcher("weekly", "cursor", 5, FetchDirection.AFTER, forward.userAgent()).fetchPage() }
        val next = forward.sent.single() as LeaderboardMoreEntriesForwardQuery
        // AFTER fills first with the page size 5 and after with the cursor; BEFORE, below, fills
        // last and before with the same values.
        assertEquals(listOf<Any?>("weekly", 5, "cursor"), listOf(next.leaderboardName, next.first, next.after))

        val backward = FakeGraphQLRepository(LeaderboardData(null))
        runBlocking { PagedFetcher("weekly", "cursor", 5, FetchDirection.BEFORE, backward.userAgent()).fetchPage() }
        val previous = backward.sent.single() as LeaderboardMoreEntriesBackwardQuery
        assertEquals(listOf<Any?>("weekly", 5, "cursor"), listOf(previous.leaderboardName, previous.last, previous.before))
    }
}
