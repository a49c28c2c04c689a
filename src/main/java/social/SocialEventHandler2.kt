/*
 * Turns incoming social topic data into typed events and hands supported ones to background jobs.
 * onTopicData drops the data while disabled, for echo topics, for anything that is not a
 * SubscriptionUpdate, and when profile guid or ucid is missing. Otherwise it builds NrtsEventData
 * from the update's JSON and picks a SocialEventType by substring match on the topic. Blocked,
 * invite received, invite accepted and presence events each start a job on a new IO coroutine, and
 * the job receives this handler.
 */
package social

import app.pubsub.SocialItem
import app.pubsub.SubscriptionUpdate
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import social.db.SocialDataSource
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta
import unnamed.StringCatalogIota
import unnamed.StringCatalogLambda
import unnamed.StringPoolZeta
import unnamed.StringTable2

class SocialEventHandler2 : SocialTopicListener {
    /**
     * Events are discarded with an error log until this is set to true.
     */
    var enabled = false

    /**
     * lateinit, so reading this or sessionStore before assignment throws.
     */
    lateinit var dataSource: SocialDataSource

    lateinit var sessionStore: Game

    override fun onTopicData(topic: String, data: SocialItem) {
        // process the received topicName and data
        val tag = StringTable2.decodeChunk3(2795)
        val separator = StringCatalogEpsilon.decodeKey(129)
        if (!this.enabled) {
            val warnMsg = StringCatalogAlpha.decodeString(2796)
            Log.errorMessage(tag, StringBuilder(warnMsg).append(topic).append(separator).append(data).toString())
            return
        }

        if (topic.contains("ngp-sdk-echo")) {
            return
        }

        val maybeUpdate = (data as? SubscriptionUpdate)
            ?: return
        val json = maybeUpdate.data.json
        // When the key is absent, the topic string itself becomes the game id.
        val gameId = json.optString(StringPoolZeta.decodeValue(2673), topic)
        val profileGuid = json.optString(StringCatalogLambda.decodeString(2675))
        val ucid = json.optString(StringCatalogIota.decodeKey(2541))
        // A payload without a timestamp is stamped with the local receive time in milliseconds.
        val timestamp = json.optLong(StringCatalogBeta.decodeTag(2799), System.currentTimeMillis())
        // Both fields must be non-empty. For example, a payload with a profile guid but an empty
        // ucid yields null, and the handler returns without dispatching.
        val eventData = if (profileGuid.isNotEmpty() && ucid.isNotEmpty()) {
            NrtsEventData(
                gameId,
                profileGuid,
                ucid,
                timestamp
            )
        } else {
            null
        } ?: return

        // Get the matching SocialEventType from the topicName
        val socialEvent = SocialEventType.values().find { topic.contains(it.topic) }
        // Handle each event type
        when (socialEvent) {
            SocialEventType.BLOCKED -> {
                Log.debug(tag, "handleBlockedEvent: socialEvent: $socialEvent, eventData: $eventData")
                CoroutineScope(Dispatchers.IO).launch {
                    BlockedEventJob(this@SocialEventHandler2, eventData, socialEvent).run()
                }
            }

            // Unblocked, invite withdrawn and friendship removed events are only logged; no job
            // runs.
            SocialEventType.UNBLOCKED -> {
                Log.debug(tag, "todo handleUnblockedEvent: $eventData")
            }

            SocialEventType.INVITE_RECEIVED -> {
                Log.debug(tag, "handleInviteReceivedEvent: socialEvent: $socialEvent, eventData: $eventData")
                CoroutineScope(Dispatchers.IO).launch {
                    InviteReceivedJob(this@SocialEventHandler2, eventData, socialEvent).run()
                }
            }

            SocialEventType.INVITE_ACCEPTED -> {
                Log.debug(tag, "handleInviteAcceptedEvent: socialEvent: $socialEvent, eventData: $eventData")
                CoroutineScope(Dispatchers.IO).launch {
                    InviteAcceptedJob(this@SocialEventHandler2, eventData, socialEvent).run()
                }
            }

            SocialEventType.INVITE_WITHDRAWN -> {
                Log.debug(tag, "todo handleInviteWithdrawnEvent: $eventData")

            }

            SocialEventType.FRIENDSHIP_REMOVED -> {
                Log.debug(tag, "todo handleFriendshipRemovedEvent: $eventData")
            }

            SocialEventType.PRESENCE -> {
                val maybeUpdate = data as SubscriptionUpdate
                Log.debug(tag, "handlePresenceEvent: topicData: $maybeUpdate, eventData: $eventData")
                // Any presence value other than the exact expected string, including a missing
                // one, counts as OFFLINE.
                val status = if (maybeUpdate.data.json.optString(StringCatalogEta.decodeKey(2806)) == StringPoolZeta.resolveString(2807)) {
                    PresenceStatus.ONLINE
                } else {
                    PresenceStatus.OFFLINE
                }
                // Each job runs in its own new scope, so nothing here waits for it or cancels it,
                // and two events can run at the same time.
                CoroutineScope(Dispatchers.IO).launch {
                    PresenceUpdateJob(this@SocialEventHandler2, eventData, status).run()
                }
            }

            else -> {
                Log.warn(tag, "Unhandled topic: $socialEvent$separator$eventData")
            }
        }
    }
}
