package app.graphql.fetch

import app.domain.result.ResultCode
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.NullableObjectType
import app.graphql.schema.PlainObjectType
import app.graphql.schema.PlainObjectType2
import app.graphql.schema.PlainObjectTypeFourteenth
import app.leaderboard.LeaderboardEntryImpl
import app.leaderboard.LeaderboardInfoImpl
import app.leaderboard.LeaderboardPageImpl
import app.model3.LeaderboardEdge
import app.model3.LeaderboardEntries
import app.model3.LeaderboardEntry2
import app.model3.LeaderboardNode
import app.model3.PageInfo
import app.model3.PageInfo2
import app.model3.Player
import app.model3.PublicUser
import app.ngp.CurrentPlayerEntry
import app.ngp.Leaderboard
import app.ngp.LeaderboardCurrentPlayerEntryQuery
import app.ngp.LeaderboardData
import app.ngp.LeaderboardInfoQuery
import app.ngp.LeaderboardMoreEntriesBackwardQuery
import app.ngp.LeaderboardMoreEntriesForwardQuery
import app.ngp.LeaderboardPlayerCenteredEntriesQuery
import app.ngp.LeaderboardQueryData
import app.ngp.LeaderboardQueryData2
import app.ngp.LeaderboardTopEntriesQuery
import app.ngp.NgpLeaderboard
import app.ngp.NgpLeaderboard3
import app.ngp.NgpLeaderboard4
import app.ngp.NgpLeaderboard6
import app.ngp.NgpLeaderboardData
import app.ngp.NgpLeaderboardData2
import app.ngp.NgpLeaderboardQueryData
import app.ngp.OnNGPLeaderboard
import app.ngp.OnNgpLeaderboard3
import app.ngp.OnNgpLeaderboard4
import app.ngp.PlayerCentricEntries
import app.ngp.TopEntries2
import com.netflix.games.progression.leaderboards.FetchDirection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardFetchersTest {
    private val served = LeaderboardEntry2(3, 2, 1500, Player("Player", PublicUser("player-1", null)))
    private val servedPage = LeaderboardEntries(
        PageInfo("PageInfo", PageInfo2("start", "end", true, false)),
        listOf(LeaderboardEdge(LeaderboardNode(PlainObjectType2.objectType.name, served))),
    )
    private val entry = LeaderboardEntryImpl(3, 2, 1500, "player-1", null)
    private val page = LeaderboardPageImpl("start", "end", true, false, listOf(entry))

    @Test
    fun infoFetcherAsksForTheNamedLeaderboardAndReturnsItsNameAndCount() {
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
        val repository = FakeGraphQLRepository(
            NgpLeaderboardData2(NgpLeaderboard6(NullableObjectType.objectType.name, null))
        )

        val result = runBlocking { ContentTypeFetcher(repository.userAgent(), "gone").fetchContentType() }

        assertEquals(ResultCode.NOT_FOUND, result.status)
        assertNull(result.info)
    }

    @Test
    fun afterPagesForwardFromTheCursorAndBeforePagesBackward() {
        val forward = FakeGraphQLRepository(NgpLeaderboardQueryData(null))
        runBlocking { PagedFetcher("weekly", "cursor", 5, FetchDirection.AFTER, forward.userAgent()).fetchPage() }
        val next = forward.sent.single() as LeaderboardMoreEntriesForwardQuery
        assertEquals(listOf<Any?>("weekly", 5, "cursor"), listOf(next.leaderboardName, next.first, next.after))

        val backward = FakeGraphQLRepository(LeaderboardData(null))
        runBlocking { PagedFetcher("weekly", "cursor", 5, FetchDirection.BEFORE, backward.userAgent()).fetchPage() }
        val previous = backward.sent.single() as LeaderboardMoreEntriesBackwardQuery
        assertEquals(listOf<Any?>("weekly", 5, "cursor"), listOf(previous.leaderboardName, previous.last, previous.before))
    }

    @Test
    fun userFetcherAsksForThePlayersEntryOfTheNamedLeaderboardAndReturnsIt() {
        val repository = FakeGraphQLRepository(
            LeaderboardQueryData(NgpLeaderboard3(PlainObjectType.type.name,
                NgpLeaderboard4("weekly", CurrentPlayerEntry(PlainObjectType2.objectType.name, served))))
        )

        val result = runBlocking { LeaderboardFetcher(repository.userAgent(), "weekly").fetch() }

        assertEquals("weekly", (repository.sent.single() as LeaderboardCurrentPlayerEntryQuery).leaderboardName)
        assertEquals(ResultCode.SUCCESS, result.status)
        assertEquals(entry, result.entry)
    }

    @Test
    fun topFetcherAsksForTheCountOfTopEntriesAndReturnsThePage() {
        val repository = FakeGraphQLRepository(
            NgpLeaderboardData(Leaderboard(PlainObjectType.type.name, OnNgpLeaderboard3("weekly", TopEntries2("TopEntries", servedPage))))
        )

        val result = runBlocking { ItemFetcher("weekly", 10, repository.userAgent()).fetch() }

        val top = repository.sent.single() as LeaderboardTopEntriesQuery
        assertEquals(listOf<Any?>("weekly", 10), listOf(top.leaderboardName, top.maxEntries))
        assertEquals(ResultCode.SUCCESS, result.status)
        assertEquals(page, result.page)
    }

    @Test
    fun aroundUserFetcherAsksForTheEntriesAroundThePlayerAndReturnsThePage() {
        val repository = FakeGraphQLRepository(
            LeaderboardQueryData2(NgpLeaderboard(PlainObjectType.type.name,
                OnNGPLeaderboard("weekly", PlayerCentricEntries(PlainObjectTypeFourteenth.type.name, servedPage))))
        )

        val result = runBlocking { LeaderboardEntriesFetcher("weekly", 5, repository.userAgent()).fetch() }

        val around = repository.sent.single() as LeaderboardPlayerCenteredEntriesQuery
        assertEquals(listOf<Any?>("weekly", 5), listOf(around.leaderboardName, around.maxEntries))
        assertEquals(ResultCode.SUCCESS, result.status)
        assertEquals(page, result.page)
    }
}
