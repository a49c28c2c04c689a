package app.pubsub

/**
 * An item of the live-events stream that belongs to one topic.
 */
interface SocialItem {
    val topic: Topic
}
