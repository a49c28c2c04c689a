/*
 * Applies per-topic updates from a JSON command to events already known to the repository's
 * SyncState. Each message is matched to an event by topic name. A match produces a
 * SubscriptionUpdate, plus a TopicSubscription when the payload's success flag is set; a miss is
 * logged and reported as an internal-server error with NOT_FOUND. Queued items are dispatched to
 * the SessionManager only after every message has been handled. A missing message array is logged
 * and the raw JSON is sent to the error reporter.
 */
package app.sync

import activity.DetailedStatus
import app.flowcache.SessionManager
import app.model2.EventEntry
import app.model2.StateHolder
import app.model2.SyncState
import app.ngp.errors.ErrorCallback
import app.ngp.errors.NgpErrorReporter
import app.pubsub.JsonPayload
import app.pubsub.SocialItem
import app.pubsub.SubscriptionUpdate
import app.pubsub.TopicSubscription
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import org.json.JSONObject
import unnamed.StringCatalogEta
import unnamed.StringTable5

class SingleCommand(
    private val repository: StateHolder,
    private val callback: ErrorCallback,
    private val json: JSONObject
) : Task2 {

    override fun execute() {
        val messages = json.optJSONArray(StringDecoder.decrypt(""))

        val updates = ArrayList<SocialItem>()
        if (messages != null) {
            for (i in 0 until messages.length()) {
                val message = messages.getJSONObject(i)
                val topicName = message.getString(StringDecoder.decrypt(StringTable5.decodeChunk2(170)))
                val payload = message.getJSONObject(StringDecoder.decrypt(""))
                // A missing version field gives 0, and a missing success flag counts as false.
                val version = payload.optLong(StringDecoder.decrypt(StringCatalogEta.resolveKey(171)), 0)
                val success = payload.optBoolean(StringDecoder.decrypt(""), false)

                // A null result means no event is registered under this topic name, and the
                // message then produces only error reports.
                val version2: EventEntry? = (repository as SyncState).findEvent(topicName)
                if (version2 != null) {
                    val update = SubscriptionUpdate(
                        topicName,
                        version,
                        data = JsonPayload(payload),
                        topic = version2.owner
                    )
                    val reporter = callback as NgpErrorReporter
                    Log.debug(reporter.logTag, StringDecoder.decrypt("") + update)
                    // The event's timestamp is set from the update before dispatch, so the event
                    // shows the new value even while the update is still queued.
                    version2.timestamp = update.updatedAt
                    updates.add(update)
                    if (success) {
                        // The subscription is queued right after its update. For example, two
                        // messages where the first is found with success true and the second is
                        // unknown give [SubscriptionUpdate, TopicSubscription] and one error
                        // report.
                        updates.add(TopicSubscription(version2.owner))
                    }
                } else {
                    Log.errorMessage(logTagHolder.logTag, StringDecoder.decrypt("") + topicName + '!')
                    Log.errorMessage(
                        NgpErrorReporter.INSTANCE.logTag,
                        StringDecoder.decrypt("") + topicName + StringDecoder.decrypt("")
                    )
                    // The final false argument goes to the sink unchanged, and the loop moves on
                    // to the next message.
                    NgpErrorReporter.sink.reportError(
                        ErrorType.internalServer,
                        StringDecoder.decrypt("") + topicName,
                        DetailedStatus(StatusCode.NOT_FOUND),
                        false
                    )
                }

            }
            repository as SyncState
            // Items are dispatched in the order they were queued, and only after the whole array
            // has been parsed.
            updates.forEach {
                (repository.manager as SessionManager).dispatch(it)
            }
        } else {
            Log.errorMessage(logTagHolder.logTag, StringDecoder.decrypt(""))
            (callback as NgpErrorReporter).reportError(json.toString())
        }
    }

    override fun getName(): String {
        return StringDecoder.decrypt("")
    }

    companion object {
        @JvmField
        val logTagHolder = AcceptTypeLogTag()
    }
}
