/*
 * Turns a JSON batch of messages into SubscriptionUpdate items and passes each one to the
 * repository's SessionManager. CommandParser creates it when SdkEchoManager.ENABLED is set.
 * execute reads the message array, builds one update per entry and then dispatches them all in
 * array order. If the array is absent, it logs an error and sends the raw JSON to the error
 * reporter.
 */
package app.sync

import app.flowcache.JsonParams
import app.flowcache.SessionManager
import app.model2.StateHolder
import app.ngp.errors.ErrorCallback
import app.ngp.errors.NgpErrorReporter
import app.pubsub.JsonPayload
import app.pubsub.SocialItem
import app.pubsub.SubscriptionUpdate
import app.pubsub.Topic
import app.model2.SyncState
import com.netflix.mediaclient.Log
import org.json.JSONObject
import unnamed.StringTable11
import unnamed.StringTable9

class BatchCommand(
    private val repository: StateHolder,
    private val callback: ErrorCallback,
    private val json: JSONObject
) : Task2 {

    override fun execute() {
        val messages = json.optJSONArray(StringDecoder.decrypt(""))

        val updates = ArrayList<SocialItem>()
        if (messages != null) {
            // getString and getJSONObject throw when a field is missing, and the exception stops
            // execute before any update is dispatched.
            for (i in 0 until messages.length()) {
                val message = messages.getJSONObject(i)
                val topicName = message.getString(StringDecoder.decrypt(StringTable11.decodeChunk3(170)))
                val payload = message.getJSONObject(StringDecoder.decrypt(""))

                // A missing version field gives 0.
                val oldVersion = payload.optLong(StringDecoder.decrypt(StringTable9.decodeChunk(171)), 0)
                val eventId = payload.optString(StringDecoder.decrypt(""), null)
                // The key prefers the topic name and the Topic prefers the event id. For example,
                // topic "a" with event id "b" gives key "a" and Topic("b"); with no event id, both
                // use "a".
                val key = topicName ?: eventId
                val data = JsonPayload(payload)
                val topic = eventId ?: topicName
                val subscriptionData = JsonParams(payload)
                val topicKey = Topic(topic, subscriptionData)
                updates.add(SubscriptionUpdate(key, oldVersion, data, topicKey))
            }
            repository as SyncState
            // Dispatch starts only after every message has been parsed, so the manager sees the
            // batch in its original order.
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
        val logTagHolder = BatchCommandLogTag()
    }
}
