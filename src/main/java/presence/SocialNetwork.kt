package presence

import com.netflix.games.NetflixResult

/** Where the social operations read players from the server ([GraphQLQueryRunner]). */
interface SocialNetwork {

    /** Reads the player [arg] as seen by the profile [query]; -2 while no GraphQL repository is set. */
    suspend fun executeQuery(query: String, arg: String): NetflixResult<SocialPlayerServerEntry>
}
