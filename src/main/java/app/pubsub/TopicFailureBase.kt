package app.pubsub

/**
 * The outcome of a topic subscription: [TopicFailure] when the topic was taken,
 * [ReasonedTopicFailure] when it was refused, with the reason.
 */
sealed class TopicFailureBase
