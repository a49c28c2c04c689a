package social

import app.pubsub.SocialItem

/** Receives the items of the social topics the SDK is subscribed to ([SocialEventHandler2]). */
interface SocialTopicListener {
    fun onTopicData(topic: String, data: SocialItem)
}
