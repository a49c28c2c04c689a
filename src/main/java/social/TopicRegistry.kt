/*
 * Tracks the latest item per topic name in insertion order and reports whether an incoming
 * SubscriptionUpdate repeats the stored one.
 */
package social

import app.pubsub.SocialItem
import app.pubsub.SubscriptionUpdate

class TopicRegistry {
    val topics = LinkedHashMap<String, SocialItem?>()

    fun addTopics(topicNames: ArrayList<String>) {
        // putIfAbsent keeps existing items when a name is added again.
        topicNames.forEach { topics.putIfAbsent(it, null) }
    }

    fun updateTopic(topicName: String, item: SocialItem): Boolean {
        if (item !is SubscriptionUpdate) return false

        val existing = topics[topicName] as SubscriptionUpdate?
        val isDuplicate = existing != null &&
                existing.topic == item.topic &&
                existing.updatedAt == item.updatedAt &&
                existing.subscriptionId == item.subscriptionId

        // Replaced even when it is a duplicate.
        topics[topicName] = item
        return isDuplicate
    }
}
