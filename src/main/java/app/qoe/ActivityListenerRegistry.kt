/*
 * Keeps an ordered list of ActivityLifecycleListener objects and, on construction, hooks an
 * ActivityLifecycleForwarder into the Application so activity callbacks reach them.
 * notifyForeground and notifyBackground push app-level visibility changes to the same list, with
 * each listener guarded so a throw is logged and the loop continues.
 */
package app.qoe

import android.app.Application
import android.content.Context
import app.platform2.ActivityLifecycleListener
import com.netflix.mediaclient.Log
import unnamed.StringPoolBeta
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringPoolTheta
import unnamed.StringCatalogEta
import unnamed.StringTable2

class ActivityListenerRegistry(context: Context) {
    /**
     * Public so the forwarder can read it. Nothing here removes entries, and a listener added
     * twice is called twice.
     */
    val listeners = mutableListOf<ActivityLifecycleListener>()

    /**
     * When the context is not an Application, no callbacks are registered, and only the notify
     * methods reach listeners.
     */
    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(ActivityLifecycleForwarder(this))
    }

    fun addListener(listener: ActivityLifecycleListener) {
        listeners.add(listener)
    }

    fun notifyForeground() =
        listeners.forEach { listener ->
            try {
                listener.onForeground()
            } catch (t: Throwable) {
                val tag = logTag
                Log.errorMessage(
                    tag.logTag,
                    StringBuilder(StringTable2.resolve(701)).append(t.message)
                        .append(StringPoolGamma.lookup(129)).append(t).toString() ?: StringPoolEta.lookup(
                        344
                    )
                )
            }
        }

    fun notifyBackground() =
        listeners.forEach { listener ->
            try {
                listener.onBackground()
            } catch (t: Throwable) {
                val tag = logTag
                Log.errorMessage(
                    tag.logTag,
                    StringBuilder(StringCatalogEta.fetch(701)).append(t.message)
                        .append(StringPoolTheta.decode(129)).append(t).toString()
                        ?: StringPoolBeta.decode(344)
                )
            }
        }

    companion object {
        /**
         * The one tag shared by this class and the forwarder for their error logs.
         */
        val logTag = CacheLogTag()
    }
}
