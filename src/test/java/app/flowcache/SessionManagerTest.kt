package app.flowcache

import android.content.Context
import app.model2.PendingRequest
import app.pubsub.ReasonedTopicFailure
import app.pubsub.Topic
import app.pubsub.TopicFailure
import app.pubsub.TopicSubscription
import com.google.gson.Gson
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The topic sessions of FlowAgent: a collected topic becomes a node, the server's answer gives it an id and a result. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context = object : PlatformClientContext {
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getSdkKey() = ""
        override fun getCreatedAt() = 0L
        override fun getGson() = Gson()
        override fun getPackageName(): String = getContext().packageName
        override fun getSupportedPlatformFeaturesCodes(): Int? = null
        override fun getUiImpl(): SdkUiImpl = throw UnsupportedOperationException()
    }
    private val agent = FlowAgent(context, emptyList(), EmptyValue(true, 1000L, false, false))
    private val manager = agent.state.value
    private val topic = Topic("t", JsonParams(JSONObject().put("p", 1)))

    private fun answer(id: String, removed: Boolean) =
        """{"type":"","name":"","label":"$id","items":[{"removed":$removed,"nodeId":"n1"}]}"""

    private fun sent(id: String) {
        val registry = manager.state.registry
        synchronized(registry) { registry.pending[id] = PendingRequest(id, ArrayList(registry.entries)) }
    }

    private suspend fun waitFor(condition: () -> Boolean) = withTimeout(5000) { while (!condition()) delay(10) }

    @Test
    fun collectedTopicGetsItsIdAndItemsUntilTheLastCollectorLeaves() = runBlocking {
        val result = async(start = CoroutineStart.UNDISPATCHED) { manager.subscriptionResults.first() }
        val item = async(start = CoroutineStart.UNDISPATCHED) { agent.subscribe(topic).first() }
        waitFor { manager.hasTopic("t") }
        sent("7")

        manager.onMessage(answer("7", removed = false))
        assertEquals(TopicFailure("t"), result.await())
        assertSame(topic, manager.state.findEvent("n1")!!.owner)

        manager.dispatch(TopicSubscription(topic))
        assertEquals(TopicSubscription(topic), item.await())
        waitFor { !manager.hasTopic("t") }
    }

    @Test
    fun nodeAnsweredRemovedReportsARefusedSubscription() = runBlocking {
        val result = async(start = CoroutineStart.UNDISPATCHED) { manager.subscriptionResults.first() }
        manager.onActiveChanged(topic, true)
        sent("8")

        manager.onMessage(answer("8", removed = true))
        assertEquals(ReasonedTopicFailure("t", ""), result.await())
    }
}
