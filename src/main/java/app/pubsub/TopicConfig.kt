package app.pubsub

/**
 * The parameters a topic is subscribed with.
 */
interface TopicConfig
