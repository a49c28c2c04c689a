/*
 * Runs a social GraphQL query through a settable repository, switching to the IO dispatcher for
 * the call.
 */
package presence;

import com.netflix.games.NetflixResult;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GraphQLQueryRunner implements SocialNetwork {
	public GraphQLRepository repository;

	public final GraphQLRepository getGraphQLRepository() {
		return this.repository;
	}

	public final Object executeQuery(String query, String arg, Continuation cont) {
		GraphQLRepository repo = this.repository;
		if (repo == null) {
			// Without a repository it returns an error result with code -2 at once, without
			// suspending.
			return NetflixResult.Companion.withError(-2, null);
		} else {
			SocialPlayerLambda lambda = new SocialPlayerLambda(new SocialPlayerMapper(repo, query, arg));
			// Returns either the result or the coroutine suspension marker, following Kotlin's
			// suspend convention.
			return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> lambda.invoke(c), (Continuation<? super Object>) cont);
		}
	}
}
