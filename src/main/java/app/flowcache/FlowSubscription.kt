/*
 * Ties a topic to its shared flow and the job watching collectors.
 */
package app.flowcache

import app.pubsub.Topic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

data class FlowSubscription(
    val request: Topic,
    val flow: MutableSharedFlow<Any>,
    val job: Job,
)
