package app.sync

import android.content.Context
import app.flowcache.EmptyValue
import app.flowcache.FlowAgent
import app.ngp.errors.NgpErrorReporter
import app.pubsub.SocialItem
import com.google.gson.Gson
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pubsub.KeyedNodeUpdater
import unnamed.StringTable11

/** A batch of socket messages is dispatched as one update per message, each on its topic. */
@RunWith(RobolectricTestRunner::class)
class BatchCommandTest {
    private val context = object : PlatformClientContext {
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getSdkKey() = ""
        override fun getCreatedAt() = 0L
        override fun getGson() = Gson()
        override fun getPackageName(): String = getContext().packageName
        override fun getSupportedPlatformFeaturesCodes(): Int? = null
        override fun getUiImpl(): SdkUiImpl = throw UnsupportedOperationException()
    }

    @Test
    fun messageWithoutEventIdGoesToItsTopicName() {
        val manager = FlowAgent(context, emptyList(), EmptyValue(true, 1000L, false, false)).state.value
        val items = ArrayList<SocialItem>()
        manager.eventReceiver = object : KeyedNodeUpdater {
            override fun onMessage(item: SocialItem) { items.add(item) }
        }
        val message = JSONObject()
            .put(StringDecoder.decrypt(StringTable11.decodeChunk3(170)), "chat")
            .put(StringDecoder.decrypt(""), JSONObject())
        val json = JSONObject().put(StringDecoder.decrypt(""), JSONArray().put(message))

        BatchCommand(manager.state, NgpErrorReporter.INSTANCE, json).execute()

        assertEquals(listOf("chat"), items.map { it.topic.name })
    }
}
