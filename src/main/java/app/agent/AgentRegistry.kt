/*
 * Holds the app's agents keyed by agent name and answers type lookups over them. It also owns one
 * activity tracker, which it registers with the Application, and a background handler thread that
 * it starts. Construction needs a context whose getContext() is an Application, otherwise the cast
 * in init throws.
 */
package app.agent

import activity.ActivityTracker
import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class AgentRegistry(
    context: PlatformClientContext,
    agents: List<Agent>,
) : AppServices {

    /**
     * associateBy keeps the last agent for a repeated name, and the map keeps insertion order,
     * which decides which agent getAgent finds first.
     */
    val agentsByName = agents.associateBy { it.getAgentName() }.toMutableMap()
    val lifecycleCallbacks: ActivityTracker = ActivityTracker(context)
    
    @JvmField
    val storeApi: NgpStoreApi = NgpStoreApi.createNgpStoreApi(context, this)

    val handlerThread: HandlerThread = HandlerThread(StringDecoder.decode(""))

    init {
        handlerThread.start()
        (context.getContext() as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)

    }
    override fun <T> getAgent(type: Class<T>): T? {
        // Returns the first agent in name-map order that is an instance of type, subclasses
        // included, or null when none matches.
        return agentsByName.values.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }
    override fun getLifecycle(): ActivityTracker {
        return lifecycleCallbacks
    }

    fun getCallbacks(): ActivityTracker {
        return lifecycleCallbacks
    }

    fun getActivityTracker(): ActivityTracker {
        return lifecycleCallbacks
    }
}
