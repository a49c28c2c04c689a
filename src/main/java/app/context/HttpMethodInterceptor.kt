package app.context

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Sets the HTTP method of each call by its kind: mutations take [mutationMethod], queries and
 * everything else [queryMethod]. A method set on the call itself is replaced.
 */
class HttpMethodInterceptor(
    private val mutationMethod: HttpMethod,
    private val queryMethod: HttpMethod,
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        val method = if (request.operation is Mutation<*>) mutationMethod else queryMethod
        return chain.proceed(request.newBuilder().httpMethod(method).build())
    }
}
