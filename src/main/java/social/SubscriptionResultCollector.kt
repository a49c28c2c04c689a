/*
 * Logs each subscription result from the session flow; a TopicFailure is logged as a success and,
 * for the echo topic only, schedules the owner's echoTask 30 seconds later.
 */
package social

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HandlerUtils

import app.pubsub.ReasonedTopicFailure
import app.pubsub.TopicFailure
import app.pubsub.TopicFailureBase

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringPoolIota

internal class SubscriptionResultCollector(private val owner: SdkEchoManager) : FlowCollector<TopicFailureBase> {
  override suspend fun emit(value: TopicFailureBase) {
    handleResult(value)
  }

  private fun handleResult(n: TopicFailureBase) {
    val tag = StringPoolIota.decode(2856)
    // Subtypes other than the two below fall through and are ignored.
    when (n) {
      is TopicFailure -> {
        Log.debug(tag, "Subscription successful! topic: ${n.topicName}")
        when (n.topicName) {
          "ngp-sdk-echo" -> {
            HandlerUtils.mainHandler.postDelayed(
              owner.echoTask,
              30000L
            )
          }
        }
      }

      is ReasonedTopicFailure -> {
        Log.debug(tag, "Subscription failed topic: ${n.topicName}")
      }
    }
  }
}
