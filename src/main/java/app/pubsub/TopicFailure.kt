/*
 * Represents a failure that carries only a topic name. Equality and hashing use that name alone,
 * and toString hands the decoded prefix label, the name and ')' to StringAppender. Its labels are
 * decoded through JsonPayload's table when the companion loads.
 */
package app.pubsub

import app.text.StringAppender

class TopicFailure(val topicName: String) : TopicFailureBase() {

    companion object {
        private lateinit var topicNameMessage: String
        private lateinit var prefixLabel: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            prefixLabel = JsonPayload.decodeStrings("")
            topicNameMessage = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type check is exact, so a ReasonedTopicFailure for the same topic never equals this.
        if (other !is TopicFailure) {
            return false
        }
        if (topicName != other.topicName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return topicName.hashCode()
    }

    override fun toString(): String {
        return StringAppender.appendAndClose(StringBuilder(prefixLabel), topicName, ')')
    }
}
