package social

import app.flowcache.JsonParams
import app.graphql.FakeGraphQLRepository
import app.pubsub.JsonPayload
import app.pubsub.SubscriptionUpdate
import app.pubsub.Topic
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forwarder of the subscribed topics' flows to the social event handler. */
@RunWith(RobolectricTestRunner::class)
class FlowForwarderTest {

    @Test
    fun aTopicWhoseFlowNeverEndsDoesNotHoldBackTheNextTopic() = runBlocking {
        val manager = SdkEchoManager(FakeGraphQLRepository().userAgent("profile-1"), SocialEventHandler2())
        val update = SubscriptionUpdate("sub-1", 1L, JsonPayload(JSONObject()), Topic("BLOCKED", JsonParams(JSONObject())))
        manager.subscriptions["PRESENCE"] = MutableSharedFlow()
        manager.subscriptions["BLOCKED"] = MutableSharedFlow<Any>(replay = 1).apply { tryEmit(update) }

        val job = launch { FlowForwarder(manager).invoke(this) }
        withTimeoutOrNull(2_000) { while (manager.dedupCache.topics["BLOCKED"] == null) delay(10) }
        job.cancel()

        assertSame(update, manager.dedupCache.topics["BLOCKED"])
    }
}
