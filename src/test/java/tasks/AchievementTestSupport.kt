package tasks

import android.content.Context
import androidx.room.Room
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementState
import app.achievement.db.AchievementTypeInfo
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.service.user.UserAgent
import app.request.FetchPolicy
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.lang.reflect.Proxy
import java.util.UUID

/** The device store of the achievements on an in-memory database. */
fun inMemoryAchievements(context: Context): AchievementDataSource =
    AchievementDataSource(context).apply {
        database = Room.inMemoryDatabaseBuilder(context, AchievementDatabase::class.java)
            .allowMainThreadQueries().build()
    }

/** A user agent of one profile whose GraphQL client is [repository]. */
fun userAgentOf(profileGuid: String?, repository: GraphQLRepository): UserAgent =
    Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        when (method.name) {
            "getCurrentProfileGuid" -> profileGuid
            "getGraphQLRepository" -> repository
            else -> null
        }
    } as UserAgent

fun entry(profileGuid: String, name: String, state: AchievementState) = AchievementEntry(
    profileGuid, name, "title", "locked", "unlocked", null, null, null, null, 0L,
    AchievementTypeInfo, null, 0L, state, 0, 0, 0,
)

/** Answers each operation with the data kept under its persisted-query id, and keeps what it was sent. */
class ServerByOperation(private val answers: Map<String, Operation.Data>) : GraphQLRepository {
    val sent = mutableListOf<Operation<*>>()

    override suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        fetchPolicy: FetchPolicy,
        profileGuid: String?,
        requestUserTokens: Boolean,
        requestUuid: String?
    ): ApolloResponse<D> = respond(mutation)

    override suspend fun <D : Query.Data> query(query: Query<D>, profileGuid: String?, requestUuid: String?): ApolloResponse<D> =
        respond(query)

    @Suppress("UNCHECKED_CAST")
    private fun <D : Operation.Data> respond(operation: Operation<D>): ApolloResponse<D> {
        sent += operation
        return ApolloResponse.Builder(operation, UUID.randomUUID(), answers[operation.id()] as D?).build()
    }
}
