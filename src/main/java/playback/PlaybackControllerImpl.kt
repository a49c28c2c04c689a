package playback

import app.model2.EventEntry
import app.pubsub.JsonPayload
import app.pubsub.ReasonedTopicFailure
import app.pubsub.TopicFailure
import app.pubsub.TopicFailureBase
import kotlinx.coroutines.flow.MutableSharedFlow

/** Turns the server's answer for one topic node into a subscription result. */
class PlaybackControllerImpl(private val results: MutableSharedFlow<TopicFailureBase>) {

    fun applyChange(element: EventEntry, removed: Boolean) {
        val name = element.owner.name
        results.tryEmit(if (removed) ReasonedTopicFailure(name, JsonPayload.decodeStrings("")) else TopicFailure(name))
    }
}
