/*
 * Describes a failure tied to a topic name plus a reason string, treated as a value: two instances
 * are equal when both strings match. Labels for toString are decoded through JsonPayload when the
 * companion loads.
 */
package app.pubsub

import app.text.StringAppender

class ReasonedTopicFailure(val topicName: String, private val reason: String) : TopicFailureBase() {

    companion object {
        private lateinit var reasonMessage: String
        private lateinit var prefixLabel: String
        private lateinit var reasonLabel: String
        private lateinit var topicNameMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            reasonLabel = JsonPayload.decodeStrings("")
            reasonMessage = JsonPayload.decodeStrings("")
            prefixLabel = JsonPayload.decodeStrings("")
            topicNameMessage = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an exact ReasonedTopicFailure matches; a TopicFailure with the same name does not.
        if (other !is ReasonedTopicFailure) {
            return false
        }
        if (topicName != other.topicName) {
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard multiplier-31 combination: with a topicName hash of 2 and a reason hash of 5
        // the result is 2*31+5 = 67, and large values wrap on Int overflow.
        return (topicName.hashCode() * 31) + reason.hashCode()
    }

    override fun toString(): String {
        // Builds the prefix, topic name and reason label, then lets StringAppender add the reason
        // and ')'.
        return StringAppender.appendAndClose(StringBuilder(prefixLabel).append(topicName).append(reasonLabel), reason, ')')
    }
}
