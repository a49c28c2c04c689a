/*
 * Represents one subscription update: its id, a Long timestamp, the JsonPayload body and the Topic
 * it belongs to, exposed through SocialItem's topic property. Equality checks all four fields and
 * hashing combines the same four, so payload comparison inherits JsonPayload's instance-based
 * equality. Seven label strings are decoded from JsonPayload's table when the companion loads.
 */
package app.pubsub

class SubscriptionUpdate(
    val subscriptionId: String,
    val updatedAt: Long,
    val data: JsonPayload,
    override val topic: Topic
) : SocialItem {

    companion object {
        private lateinit var idMessage: String
        private lateinit var topicMessage: String
        private lateinit var dataLabel: String
        private lateinit var idLabel: String
        private lateinit var topicLabel: String
        private lateinit var updatedAtLabel: String
        private lateinit var dataMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            dataMessage = JsonPayload.decodeStrings("")
            idMessage = JsonPayload.decodeStrings("")
            topicMessage = JsonPayload.decodeStrings("")
            idLabel = JsonPayload.decodeStrings("")
            dataLabel = JsonPayload.decodeStrings("")
            topicLabel = JsonPayload.decodeStrings("")
            updatedAtLabel = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionUpdate) {
            return false
        }
        if (subscriptionId != other.subscriptionId) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (topic != other.topic) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes left to right with multiplier 31: for hashes 1, 2, 3 and 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810.
        return (((((subscriptionId.hashCode() * 31) + updatedAt.hashCode()) * 31) + data.hashCode()) * 31) + topic.hashCode()
    }

    override fun toString(): String {
        // Fields are appended in declaration order, each after a label, with ')' at the end.
        return StringBuilder(idLabel).append(subscriptionId).append(updatedAtLabel).append(updatedAt).append(topicLabel).append(data).append(dataLabel).append(topic).append(')').toString()
    }
}
