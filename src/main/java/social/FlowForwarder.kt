package social

import app.pubsub.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowForwarder(private val manager: SdkEchoManager) {

    // Collects each subscribed flow in the given scope and forwards its items.
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val mgr = manager
        val entries = mgr.subscriptions.entries
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val topic = entry.key
            val flow = entry.value
            // Topics without a flow are skipped.
            if (flow != null) {
                val collector = ForwardCollector(mgr, topic)
                // Each flow is collected in its own coroutine, so a flow that never completes does
                // not hold back later topics.
                coroutineScope.launch { flow.collect { collector.emit(it as SocialItem) } }
            }
        }
        return Unit
    }

    internal class ForwardCollector(
        private val manager: SdkEchoManager,
        private val topic: String
    ) : FlowCollector<SocialItem> {

        override suspend fun emit(value: SocialItem) {
            // Data the callbacks do not consume goes to the event listener; the cast throws if it
            // is not a SocialEventHandler2.
            if (!manager.dedupCache.updateTopic(topic, value)) {
                (manager.eventListener as SocialEventHandler2).onTopicData(topic, value)
            }
        }
    }
}
