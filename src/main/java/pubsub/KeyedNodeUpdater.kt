package pubsub

import app.pubsub.SocialItem

/** Receives every item that arrives on the realtime socket's subscribed topics ([social.SdkEchoManager]). */
interface KeyedNodeUpdater {
    fun onMessage(item: SocialItem)
}
