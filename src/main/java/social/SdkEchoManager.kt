/*
 * Sends a periodic echo message over the social flow agent's websocket, and passes incoming topic
 * items on to a listener after a duplicate check. subscribe looks up the social agent, makes this
 * manager its event receiver and posts echoTask on the main handler 30 seconds later. Each run of
 * sendEchoMessage builds a JSON echo, sends it if the connection store reports connected, and then
 * posts echoTask again, so one subscribe call starts a repeating 30-second chain. onMessage runs
 * each received item through dedupCache before forwarding it.
 */
package social

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils

import app.flowcache.FlowAgent
import app.flowcache.JsonParams
import app.flowcache.WebSocketSender
import app.agent.AgentRegistry

import pubsub.KeyedNodeUpdater
import app.pubsub.SocialAgent
import app.pubsub.SocialItem
import app.pubsub.Topic

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta
import unnamed.StringPoolGamma
import unnamed.StringPoolKappa
import unnamed.StringPoolLambda
import unnamed.StringPoolTheta
import unnamed.StringPoolXi

class SdkEchoManager(private val userAgent: UserAgent, b: SocialEventHandler2) :
  KeyedNodeUpdater {
  /**
   * Holds the constructor's handler; onMessage casts it back to SocialEventHandler2, which holds
   * because that is the type passed in.
   */
  internal val eventListener: SocialTopicListener = b

  /**
   * One topic name per SocialEventType value, in enum order.
   */
  internal val topicNames = SocialEventType.values().mapTo(ArrayList()) { it.topic() }

  internal val subscriptions = LinkedHashMap<String, SharedFlow<Any>>()

  private var subscribed = false
  internal var subscriptionJob: Job?=null

  /**
   * Tracks items per topic; a true result from updateTopic stops an item from reaching the
   * listener.
   */
  internal val dedupCache = TopicRegistry()

  // Sends an echo message when the socket is connected and reschedules itself.
  val echoTask = Runnable { sendEchoMessage(this) }

  var collecting = false
  fun subscribe(source: String) {
    if (ENABLED) {
      // The casts on the next line throw if no agent is registered under this name or it is not a
      // SocialAgent, so the agent must exist before subscribe is called.
      val agent = (NetflixPlatformProvider.netflixPlatform?.agentManager as? AgentRegistry)?.agentsByName?.get(StringPoolKappa.fetch(2879))
      val flowAgent = (agent as SocialAgent) as FlowAgent
      // Registers this manager on the agent's current state value, replacing any earlier receiver.
      flowAgent.state.value.eventReceiver = this
      HandlerUtils.mainHandler.postDelayed(
        echoTask,
        30000L
      )
    } else {
      CoroutineScope(Dispatchers.IO).launch {
        val tag = StringPoolAlpha.lookup(2856)
        if (subscribed) {
          Log.debug(tag, "already subscribed to Topics, skip source: ${source}")
        } else {
          Log.debug(tag, "subscribe to Topics source: ${source}")
          subscriptionJob?.cancel()
          subscriptionJob = null
          val agent = (NetflixPlatformProvider.netflixPlatform?.agentManager as? AgentRegistry)?.agentsByName?.get(StringPoolGamma.fetch(2879))
          val social = agent as SocialAgent
          userAgent.currentPlayerId?.let { pid ->
            for (topicName in topicNames) {
              if (topicName != "ngp-sdk-echo") {
                subscriptions[topicName] = (social as FlowAgent).subscribe(
                  Topic(
                    topicName,
                    JsonParams(
                      JSONObject().apply { put(StringPoolDelta.lookup(3599), pid) }
                    )
                  )
                )
              }
            }
            dedupCache.addTopics(topicNames)
          }
          subscribed = true
          if (!collecting) {
            collecting = true
            (social as FlowAgent).state.value.subscriptionResults
              .collect(SubscriptionResultCollector(this@SdkEchoManager))
          }
        }
      }
    }
  }

  /**
   * Forwards an item under its topic's name unless the duplicate check rejects it.
   */
  override fun onMessage(item: SocialItem) {
    val topicName = item.topic.name
    val isDupe = dedupCache.updateTopic(topicName, item)
    if (!isDupe) {
      (eventListener as SocialEventHandler2).onTopicData(topicName, item)
    }
  }

  companion object {
    /** The companion, as the socket listener reaches it. */
    val instance: Companion get() = this

    /** The sender id the echo messages carry, so the socket listener can recognise its own echoes. */
    fun getSenderId(): String = ECHO_CATEGORY

    @JvmField
    val ENABLED = true
    @JvmField
    val ECHO_CATEGORY: String = StringPoolXi.fetch(3628)
    /**
     * Looks up the agent again on each run, so a replaced agent state is picked up on the next
     * tick.
     */
    private fun sendEchoMessage(manager: SdkEchoManager) {
      val tag = StringPoolLambda.read(2856)
      val agent = (NetflixPlatformProvider.netflixPlatform?.agentManager as? AgentRegistry)?.agentsByName?.get(StringPoolTheta.lookup(2879))
      val flowAgent = (agent as SocialAgent) as FlowAgent

      if (flowAgent.state.value.connectionStore.connected) {
        if (!ENABLED) {
          if (!manager.subscribed) {
            HandlerUtils.mainHandler.postDelayed(
              manager.echoTask,
              30000L
            )
            return
          }
          if (manager.subscriptions["ngp-sdk-echo"] == null) {
            HandlerUtils.mainHandler.postDelayed(
              manager.echoTask,
              30000L
            )
            return
          }
        }
        val obj = JSONObject()
        try {
          obj.putOpt("category", ECHO_CATEGORY)
          obj.putOpt("type", "sdk-echo")
          // The upper bound is exclusive, so ids fall from 20001 to Int.MAX_VALUE minus one.
          obj.putOpt("msgId", Random.Default.nextInt(20001, Int.MAX_VALUE).toString())
          val payload = JSONObject()
          // putOpt skips null values, so a missing player id leaves fieldTwo out of the payload.
          payload.putOpt("fieldOne", System.currentTimeMillis())
          payload.putOpt("fieldTwo", manager.userAgent.currentPlayerId)
          obj.putOpt("payload", payload)
        } catch (e: JSONException) {
          Log.debug(tag, "buildEchoMsg: $e")
        }
        val message = obj.toString()
        Log.debug(tag, "sending sdk-echo")
        val wsStore = flowAgent.state.value.connectionStore
        // The connected flag is read again just before sending.
        if (wsStore.connected) {
          (wsStore.sender as WebSocketSender).send(message)
        }
      }

      // Reposting runs whether or not the socket was connected, so a disconnected run skips one
      // echo and retries 30 seconds later.
      HandlerUtils.mainHandler.postDelayed(
        manager.echoTask,
        30000L
      )
    }
  }
}
