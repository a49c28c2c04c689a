/*
 * Marks a subscription to a single Topic, exposed as SocialItem's topic. Equality and hashing
 * delegate entirely to that Topic, so two subscriptions match when their topic names and configs
 * match. The wrapper label is decoded through JsonPayload at class load.
 */
package app.pubsub

class TopicSubscription(override val topic: Topic) : SocialItem {

    companion object {
        private lateinit var wrapperLabel: String
        private lateinit var topicMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            topicMessage = JsonPayload.decodeStrings("")
            wrapperLabel = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicSubscription) {
            return false
        }
        if (topic != other.topic) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return topic.hashCode()
    }

    override fun toString(): String {
        // Places the topic's own text between the label and ')'.
        return StringBuilder(wrapperLabel).append(topic).append(')').toString()
    }
}
