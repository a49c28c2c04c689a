package content

/**
 * The kind of content an MSL request carries, which the request names through Request.m() and the message layer
 * reads to choose where and how to send it.
 */
enum class ContentTypes {
    NONE,
    LOGGING,
    GRAPHQL,
}
