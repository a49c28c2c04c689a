package app.request

/**
 * How a GraphQL call is fetched. The name travels in the Volley priority header of each request.
 */
enum class FetchPolicy {
    Default,
    NetworkOnly,
}
