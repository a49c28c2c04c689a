package app.context

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpRequestComposer

/**
 * Builds the HTTP request of each operation for the GraphQL endpoint. Operations carry no query
 * document (document() throws), so the body names the operation by its persisted-query id alone:
 * operationName, variables and extensions.persistedQuery.sha256Hash = id(). Every call is a POST
 * (HttpMethodInterceptor and ApolloGraphQLRepository set no other method).
 */
class EndpointRequestComposer(private val endpoint: String) : HttpRequestComposer {

    override fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest {
        val operation = apolloRequest.operation
        val adapters = apolloRequest.executionContext[CustomScalarAdapters] ?: CustomScalarAdapters.Empty
        val headers = ArrayList<HttpHeader>()
        headers.add(HttpHeader(DefaultHttpRequestComposer.HEADER_APOLLO_OPERATION_ID, operation.id()))
        headers.add(HttpHeader(DefaultHttpRequestComposer.HEADER_APOLLO_OPERATION_NAME, operation.name()))
        apolloRequest.httpHeaders?.let { headers.addAll(it) }
        return HttpRequest.Builder(HttpMethod.Post, endpoint)
            .addHeaders(headers)
            .body(DefaultHttpRequestComposer.buildPostBody(operation, adapters, true, null))
            .build()
    }
}
